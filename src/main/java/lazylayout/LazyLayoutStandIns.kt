package lazylayout

import androidx.compose.runtime.saveable.SaveableStateRegistry
import saveable.StateHolder

/** Stand-in for Compose's internal LazyLayoutNearestRangeState: the range of items near the first visible one. */
class RangeState(var value: IntRange)

/** Stand-in for Compose's internal NearestRangeKeyIndexMap: keys and indices of the items in [range]. */
class NearestKeyIndexMap(val range: IntRange, val content: Any?)

/** Stand-in for Compose's internal LazySaveableStateHolder: a registry over restored values, wrapping a holder. */
class ItemStateHolder(val wrappedRegistry: SaveableStateRegistry, val restoredValues: Map<Any?, Any?>, val wrappedHolder: StateHolder)
