package lazygrid

import lazylayout.NearestKeyIndexMap
import lazylayout.RangeState

/** Stand-ins for Compose's internal LazyGrid pieces that its item-provider lambda reads. */
class GridIntervalContent(val itemCount: Int)

class GridScrollPosition(val nearestRangeState: Any)

class GridScrollState(val scrollPosition: GridScrollPosition)

class GridItemProvider(val state: GridScrollState, val intervalContent: GridIntervalContent, val keyIndexMap: NearestKeyIndexMap)
