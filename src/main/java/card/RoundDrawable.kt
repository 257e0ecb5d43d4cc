package card

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * A card's rounded background (CardView's package-private RoundRectDrawable): it keeps the elevation and padding
 * flags its bounds were last computed for, and recomputes its inner bounds from the given or current bounds.
 */
open class RoundDrawable : Drawable() {
  var elevation = 0f
  var maxElevation = 0f
  var useCompatPadding = false
  var preventCornerOverlap = false
  val innerBounds = Rect()

  fun updateBounds(bounds: Rect?) {
    // Null means the drawable's current bounds. Rect.set copies the values, so later changes to
    // the passed Rect don't move innerBounds.
    innerBounds.set(bounds ?: getBounds())
  }

  override fun draw(canvas: Canvas) {}

  override fun setAlpha(alpha: Int) {}

  override fun setColorFilter(colorFilter: ColorFilter?) {}

  /**
   * Reported as translucent because rounded corners leave the pixels outside them uncovered.
   */
  @Deprecated("Deprecated in Java")
  override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
