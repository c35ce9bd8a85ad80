/*
 * Pins the full option map of CaptureConfigDefaults.defaultConfig.
 */
package app.camera.support

import androidx.camera.core.impl.V0_2
import androidx.camera.core.impl.i0_2
import androidx.camera.core.impl.j0_2
import org.junit.Assert.assertEquals
import org.junit.Test
import selection.PrimaryRule
import selection.SecondaryRule
import selection.Selector

class CaptureConfigDefaultsTest {
    @Test
    fun defaultConfigHoldsItsOptions() {
        val expected = mapOf(
            V0_2.G0 to 2, j0_2.s0 to 0, j0_2.A0 to Selector(PrimaryRule.DEFAULT, SecondaryRule.DEFAULT),
            V0_2.M0 to true, i0_2.r0 to InputDefaults.VALUE,
        )
        // Comparing whole maps makes an extra or missing option fail the test, as well as a
        // changed value.
        assertEquals(expected, CaptureConfigDefaults.defaultConfig.config.options)
    }
}
