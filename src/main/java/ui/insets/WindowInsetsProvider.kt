/*
 * Reads the insets of the current window metrics from WindowManager, which needs API level 30, and
 * wraps them as WindowInsetsCompat without a view.
 */
package ui.insets

import android.content.Context
import android.view.WindowInsets
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat

object WindowInsetsProvider {
    fun getCurrentInsets(context: Context): WindowInsetsCompat {
        val windowInsets: WindowInsets =
            context.getSystemService(WindowManager::class.java).currentWindowMetrics.windowInsets
        return WindowInsetsCompat.toWindowInsetsCompat(windowInsets, null)
    }
}
