/*
 * Shows the style cards in a two-column LazyVerticalGrid with 16 dp padding and gaps, then adds a
 * 40 dp spacer. styleGrid fills the grid and receives the click callback, the selection and
 * service states and the dark flag unchanged.
 */
package app.accessibility

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

class StyleGridContent(
    private val onStyleClick: (VolumeStyleCardData) -> Unit,
    private val serviceOn: MutableState<Boolean>,
    private val selected: MutableState<VolumeStyleCardData?>,
    private val isDark: Boolean
) {
    @Composable
    fun Item() {
        // The grid sits inside a LazyColumn item, so its height needs an upper bound
        val modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = LocalConfiguration.current.screenHeightDp.dp + 2500.dp)
        // selected is not a key; a new state instance reuses the old grid content until another
        // key changes.
        val gridContent: LazyGridScope.() -> Unit = remember(isDark, serviceOn, onStyleClick) {
            { styleGrid(onStyleClick, selected, serviceOn, isDark) }
        }
        // Fixed(2) divides the width left after padding and one gap. On a 360 dp wide screen each
        // column is (360 − 32 − 16) / 2 = 156 dp. On an 800 dp tall screen the height cap is 800 +
        // 2500 = 3300 dp.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = modifier,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            content = gridContent
        )
        // The spacer comes after the grid with no wrapping Column, so the enclosing item's layout
        // decides how the two children are placed.
        Spacer(Modifier.height(40.dp))
    }
}
