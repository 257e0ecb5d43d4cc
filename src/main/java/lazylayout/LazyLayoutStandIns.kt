package lazylayout

import androidx.compose.runtime.saveable.SaveableStateRegistry
import saveable.StateHolder

/** Stand-in for Compose's private LazySaveableStateHolder: a registry over restored values, wrapping a holder. */
class ItemStateHolder(val wrappedRegistry: SaveableStateRegistry, val restoredValues: Map<Any?, Any?>, val wrappedHolder: StateHolder)
