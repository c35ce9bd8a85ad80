/*
 * Checks two quirk lookups. CameraDefaults.getConfig answers from the quirk settings published on
 * the shared QuirkSettingsHolder instance. CameraStreamConfig.captureConfig builds its Quirks from
 * the camera metadata, once per config.
 */
package camera.stream

import androidx.camera.camera2.internal.compat.StreamConfigurationMapCompat
import androidx.camera.camera2.pipe.CameraMetadata
import androidx.camera.core.impl.Quirk
import androidx.camera.core.impl.QuirkSettingsHolder
import androidx.camera.core.impl.Quirks
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class CameraDefaultsTest {
    class Cropping : Quirk
    class SmallDisplay : Quirk

    @Test
    fun getConfigReturnsTheQuirksTheSettingsEnable() {
        // The holder instance is shared, so this holds only while no settings have been set yet.
        assertNull(CameraDefaults.getConfig(Cropping::class.java))
        val cropping = Cropping()
        QuirkSettingsHolder.instance.observable.set(listOf(cropping))
        assertSame(cropping, CameraDefaults.getConfig(Cropping::class.java))
        // Only the published quirk's class is found; others give null.
        assertNull(CameraDefaults.getConfig(SmallDisplay::class.java))
    }

    @Test
    fun captureConfigIsComputedOnceFromTheSource() {
        val quirk = SmallDisplay()
        val config = CameraStreamConfig(CameraMetadata(listOf(quirk)), StreamConfigurationMapCompat())
        val first: Quirks = config.captureConfig
        assertSame(quirk, first.get(SmallDisplay::class.java))
        assertNull(first.get(Cropping::class.java))
        // A second read returns the same Quirks instance rather than a new one.
        assertSame(first, config.captureConfig)
        // Null metadata yields a Quirks that holds nothing.
        assertNull(CameraStreamConfig(null, StreamConfigurationMapCompat()).captureConfig.get(SmallDisplay::class.java))
    }
}
