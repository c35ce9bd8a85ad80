package app.bridge

import com.google.android.gms.internal.mlkit_vision_common.G2_2
import app.infra.providers.SharedProviders
import values.LazyValue

/**
 * Carries the binary messenger used to reach the Dart side, plus a [codec] shared by all
 * instances.
 */
class PigeonApi(binaryMessenger: L6.f_2) {
    @JvmField
    val binaryMessenger: L6.f_2

    init {
        this.binaryMessenger = binaryMessenger
    }

    companion object {
        /**
         * Held in the companion, so every PigeonApi shares this one codec value.
         */
        @JvmField
        val codec: LazyValue = G2_2.b(SharedProviders(10))
    }
}
