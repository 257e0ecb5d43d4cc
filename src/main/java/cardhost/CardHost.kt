package cardhost

import android.graphics.drawable.Drawable
import android.view.View

/** What a card's background sizes itself for (CardView's package-private CardViewDelegate). */
interface CardHost {
  val background: Drawable?
  val cardView: View

  /**
   * The order is left, top, right, bottom, as for View padding.
   */
  fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int)
}
