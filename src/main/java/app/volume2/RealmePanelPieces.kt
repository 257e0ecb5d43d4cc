/*
 * Builds the content of a collapsed panel card as a lambda, not a drawing. Once a caller runs it
 * in a ColumnScope, it lays out a column padded by the style's panelSpacing, with a wave slider
 * above a 36 dp expand button, 8 dp apart. Both pieces build their action objects from the same
 * onChange, context and haptic values.
 */
package app.volume2

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.style.StyleSettings
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData
import app.ui.util.VolumeSliders

/**
 * The Realme panel's collapsed card: one wave slider ([sliderData] in [sliderStyle]; a change runs [onChange],
 * the tick of [haptic], then [item]'s level; let go, [onEnd]) over the two-dot button that opens every stream
 * ([expanded] set through MediaToggleAction 0).
 */
fun SingleSliderContent(
    style: StyleSettings, sliderData: VolumeStreamData, sliderStyle: VolumeSliderStyle, item: VolumeSliderData, onChange: () -> Unit,
    haptic: Boolean, context: Context, onEnd: () -> Unit, title: String, expanded: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
    Column(Modifier.padding(style.panelSpacing.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The level action is built with variant 12 and cast to (Float) -> Unit for the slider.
        // The composer and the two zero flag words are passed by position.
        VolumeSliders.VolumeWaveIndicator(
            sliderData, sliderStyle, LevelChangeAction(onChange, context, item, haptic, 12) as (Float) -> Unit, onEnd, false, title, currentComposer, 0, 0,
        )
        // Each click builds a fresh MediaToggleAction and runs it at once. The semantics label
        // gives the button a spoken name, since its dots carry no text.
        Box(
            Modifier.size(36.dp).clickable { MediaToggleAction(onChange, context, expanded, haptic, 0).invoke() }.semantics { contentDescription = "Expand" },
            contentAlignment = Alignment.Center,
        ) {
            Column(Modifier.size(24.dp), verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // Two 6 dp outlined circles with 6 dp between them fill 18 of the column's 24 dp,
                // drawn in the gradient accent colour.
                repeat(2) { Box(Modifier.size(6.dp).border(1.dp, Color(style.gradientAccentColorLong), CircleShape)) }
            }
        }
    }
}
