package app.volume

import lazylayout.NearestKeyIndexMap
import lazylayout.RangeState

/** Stand-ins for Compose's internal LazyList pieces that VolumeLambda's item-provider case reads. */
class ListIntervalContent(val itemCount: Int)

class ListScrollPosition(val nearestRangeState: RangeState)

class ListScrollState(val scrollPosition: ListScrollPosition)

class ListItemProvider(val state: ListScrollState, val intervalContent: ListIntervalContent, val keyIndexMap: NearestKeyIndexMap)
