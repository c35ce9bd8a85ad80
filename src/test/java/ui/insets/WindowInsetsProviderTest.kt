/*
 * Checks under Robolectric that WindowInsetsProvider.getCurrentInsets wraps the same WindowInsets
 * that the application's WindowManager reports for its current window metrics.
 */
package ui.insets

import android.view.WindowManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WindowInsetsProviderTest {
    @Test
    fun currentInsetsAreTheWindows() {
        val app = RuntimeEnvironment.getApplication()
        val window = app.getSystemService(WindowManager::class.java).currentWindowMetrics.windowInsets
        assertEquals(window, WindowInsetsProvider.getCurrentInsets(app).impl.insets)
    }
}
