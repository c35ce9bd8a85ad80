package ui.insets

import android.content.Context
import android.view.WindowInsets
import android.view.WindowManager
import androidx.core.view.K0_2

object WindowInsetsProvider {
    fun getCurrentInsets(context: Context): K0_2 {
        // currentWindowMetrics needs API level 30; insets reflect the window at call time.
        val windowInsets: WindowInsets =
            context.getSystemService(WindowManager::class.java).currentWindowMetrics.windowInsets
        return K0_2.g(null, windowInsets)
    }
}
