package modifiers

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape

/** Stand-in for the private state of Compose's BackgroundNode: its shape and the outline last made from it. */
class OutlineNode(val shape: Shape) {
  /**
   * Null until an outline has been made from the shape.
   */
  var cachedOutline: Outline? = null
}
