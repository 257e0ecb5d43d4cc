package app.accessibility

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

class HomeListContent(
    private val context: Context,
    private val viewModel: StyleViewModel,
    private val listState: MutableState<Boolean>,
    private val onStartClick: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onRequestDisable: MutableState<Boolean>,
    private val onStatusClick: MutableState<Boolean>,
    private val columnModeValue: Boolean,
    private val colorMode: (VolumeStyleCardData) -> Unit,
    private val isDarkTheme: MutableState<VolumeStyleCardData?>
) {
    /**
     * Adds two items: the top bar, then the style grid.
     */
    fun LazyListScope.content() {
        item {
            AppBarContent(
                context,
                viewModel,
                listState,
                onStartClick,
                onRefresh,
                onRequestDisable,
                onStatusClick
            ).TopBar()
        }
        item {
            // The grid receives only the list and selection state; the top bar's callbacks are not
            // passed down.
            StyleGridContent(
                colorMode,
                listState,
                isDarkTheme,
                columnModeValue
            ).Item()
        }
    }
}
