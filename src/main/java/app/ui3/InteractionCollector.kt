/*
 * Folds a link's interaction stream into a bitmask: each emit first updates the set of live
 * interactions, then rebuilds the mask from that set from scratch, so the state always reflects
 * what is still active rather than a running count.
 */
package app.ui3

import androidx.collection.MutableScatterSet
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

/** Keeps the link's live interactions in [interactions] and writes their sum into the owner's state (focused 1, hovered 2, pressed 4). */
class InteractionCollector(val interactions: MutableScatterSet<Interaction>, val kind: Int, val owner: InteractionObserver) :
  FlowCollector<Interaction> {
  override suspend fun emit(value: Interaction) {
    // An end event removes its matching start object, so a Release for a press never seen changes
    // nothing; any other interaction type leaves the set as it is but still recomputes.
    when (value) {
      is HoverInteraction.Enter, is FocusInteraction.Focus, is PressInteraction.Press -> interactions.add(value)
      is HoverInteraction.Exit -> interactions.remove(value.enter)
      is FocusInteraction.Unfocus -> interactions.remove(value.focus)
      is PressInteraction.Release -> interactions.remove(value.press)
      is PressInteraction.Cancel -> interactions.remove(value.press)
    }
    // Example: hovered and pressed gives 2 or 4 = 6; after the release only the hover remains,
    // giving 2.
    var state = 0
    interactions.forEach {
      when (it) {
        is FocusInteraction.Focus -> state = state or 1
        is HoverInteraction.Enter -> state = state or 2
        is PressInteraction.Press -> state = state or 4
      }
    }
    owner.state.intValue = state
  }
}
