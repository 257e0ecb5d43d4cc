package app.listeners

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** The decor view's insets listener: the content draws edge to edge and takes the insets as they come. */
class InsetsListener(val kind: Int) : OnApplyWindowInsetsListener {
  /**
   * Returns the insets untouched: this view adds no padding, and its children still receive them.
   */
  override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = insets
}
