package app.ui3

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.mutableIntStateOf

/**
 * Stand-in for Compose's LinkStateInteractionSourceObserver, whose state is private: the link's interaction
 * state, bit 1 focused, 2 hovered, 4 pressed.
 */
class InteractionObserver(val interactionSource: InteractionSource) {
  /**
   * 0 until the collector first emits. For example, focused and hovered give 3.
   */
  val state = mutableIntStateOf(0)
}
