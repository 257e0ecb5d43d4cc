package app.layout

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selectableGroup

/** A semantics block: kind 6 marks a group of selectable options. */
class SemanticsBlock(val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
  /**
   * Marks the children as one group of choices for accessibility, such as radio options.
   */
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.selectableGroup()
  }
}
