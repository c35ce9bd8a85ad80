package app.bridge

import app.infra.providers.SharedProviders
import messaging.BinaryMessenger

/**
 * Carries the binary messenger used to reach the Dart side, plus a [codec] shared by all
 * instances.
 */
class PigeonApi(binaryMessenger: BinaryMessenger) {
    @JvmField
    val binaryMessenger: BinaryMessenger

    init {
        this.binaryMessenger = binaryMessenger
    }

    companion object {
        /**
         * Held in the companion, so every PigeonApi shares this one codec value.
         */
        @JvmField
        val codec: Lazy<*> = lazy(SharedProviders(10))
    }
}
