package app.camera.support

import androidx.camera.core.impl.s0_2

/** Collects the options of a use-case config of the given kind. */
class ConfigBuilder(val kind: Int) {
    @JvmField
    val options = s0_2()
}
