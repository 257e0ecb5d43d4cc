@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lazygrid

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap

/** Stand-in for Compose's private LazyGridItemProviderImpl, which the grid's item-provider lambda makes. */
internal class GridItemProvider(val state: LazyGridState, val intervalContent: LazyGridIntervalContent, val keyIndexMap: NearestRangeKeyIndexMap)
