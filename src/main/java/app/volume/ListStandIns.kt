@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.volume

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap

/** Stand-in for Compose's private LazyListItemProviderImpl, which VolumeLambda's item-provider case makes. */
internal class ListItemProvider(val state: LazyListState, val intervalContent: LazyListIntervalContent, val keyIndexMap: NearestRangeKeyIndexMap)
