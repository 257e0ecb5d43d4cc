package app.modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** A node's modifier with its composed parts resolved in [composer] (Compose's Composer.materialize). */
object ModifierChain {
  /**
   * Composed modifiers are expanded with the locals current in [composer], so call this at the
   * node's own position.
   */
  @JvmStatic
  fun chain(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
