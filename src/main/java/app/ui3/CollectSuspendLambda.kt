package app.ui3

import androidx.collection.MutableScatterSet
import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.CoroutineScope

/** Feeds the interactions of the owner's source into its link state. */
class CollectSuspendLambda(val owner: InteractionObserver) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val interactions = MutableScatterSet<Interaction>()
    // The set is created on each run, so collection starts with nothing tracked.
    owner.interactionSource.interactions.collect(InteractionCollector(interactions, 0, owner))
  }
}
