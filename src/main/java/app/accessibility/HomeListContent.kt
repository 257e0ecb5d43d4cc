/*
 * Lays out the home screen as two LazyColumn items, the top app bar and then the style grid. It
 * passes the constructor's states and callbacks on to AppBarContent and StyleGridContent. Both get
 * serviceOn, so the warning button and the cards read the same state.
 */
package app.accessibility

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

class HomeListContent(
    private val context: Context,
    private val viewModel: StyleViewModel,
    private val serviceOn: MutableState<Boolean>,
    private val onSettingsOpened: () -> Unit,
    private val onRefresh: () -> Unit,
    private val switchState: MutableState<Boolean>,
    private val showEnableDialog: MutableState<Boolean>,
    private val isDark: Boolean,
    private val onStyleClick: (VolumeStyleCardData) -> Unit,
    private val selected: MutableState<VolumeStyleCardData?>
) {
    /**
     * Needs a LazyListScope receiver. Each item builds its helper object anew whenever that item
     * composes.
     */
    fun LazyListScope.content() {
        item {
            AppBarContent(
                context,
                viewModel,
                serviceOn,
                onSettingsOpened,
                onRefresh,
                switchState,
                showEnableDialog
            ).TopBar()
        }
        // Because the app bar is an ordinary item, it scrolls away with the list rather than
        // staying pinned above the grid.
        item {
            StyleGridContent(
                onStyleClick,
                serviceOn,
                selected,
                isDark
            ).Item()
        }
    }
}
