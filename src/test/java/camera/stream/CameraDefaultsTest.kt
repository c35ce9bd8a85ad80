package camera.stream

import androidx.camera.core.impl.u0_2
import androidx.camera.core.impl.w0_2
import androidx.camera.core.impl.y0_2
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import t.i
import y.s_2

class CameraDefaultsTest {
    class Cropping : u0_2
    class SmallDisplay : u0_2

    @Test
    fun getConfigReturnsTheQuirksTheSettingsEnable() {
        assertNull(CameraDefaults.getConfig(Cropping::class.java))
        val cropping = Cropping()
        w0_2.c.a.set(listOf(cropping))
        assertSame(cropping, CameraDefaults.getConfig(Cropping::class.java))
        assertNull(CameraDefaults.getConfig(SmallDisplay::class.java))
    }

    @Test
    fun captureConfigIsComputedOnceFromTheSource() {
        val quirk = SmallDisplay()
        val config = CameraStreamConfig(s_2(listOf(quirk)), i())
        val first: y0_2 = config.captureConfig
        assertSame(quirk, first.b(SmallDisplay::class.java))
        assertNull(first.b(Cropping::class.java))
        assertSame(first, config.captureConfig)
        assertNull(CameraStreamConfig(null, i()).captureConfig.b(SmallDisplay::class.java))
    }
}
