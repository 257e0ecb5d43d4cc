/*
 * Takes the insets of the current window metrics from the system WindowManager and wraps them as
 * WindowInsetsCompat without a view.
 */
package display.insets

import androidx.core.view.WindowInsetsCompat
import android.content.Context
import android.view.WindowManager

object WindowInsetsProvider {
    fun currentWindowInsets(context: Context): WindowInsetsCompat {
        val wm: WindowManager? = context.getSystemService(WindowManager::class.java)
        // getCurrentWindowMetrics needs API 30, and a null service makes !! throw
        // NullPointerException.
        val windowInsets = wm!!.getCurrentWindowMetrics().getWindowInsets()
        return WindowInsetsCompat.toWindowInsetsCompat(windowInsets, null)
    }
}
