package app.position

import app.model.ScreenPosition

/** A click on a screen-position option (kind 0 the row, 1 the radio): hands [position] to [handler]. */
class PositionSelectAction(val handler: (ScreenPosition) -> Unit, val position: ScreenPosition, val kind: Int) : () -> Unit {
  /**
   * [kind] does not change the result: the row and the radio hand over the same position.
   */
  override fun invoke() {
    handler(position)
  }
}
