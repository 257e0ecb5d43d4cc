/*
 * Wraps the volume panel row in a Material 3 Card with a transparent container, onSurface content
 * colour and no shadow. The card is spaced by volume.panelSpacing dp and always renders the row in
 * mode 0.
 */
package app.volume2

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.style.StyleSettings
import app.theme.VolumeStreamState

@Composable
fun VolumePanelContainer(
    modifier: Modifier,
    volume: StyleSettings,
    onToggle: Function0<Unit>,
    keepOpen: Boolean,
    context: Context,
    expandedState: MutableState<Boolean>,
    items: List<VolumeSliderData>,
    sliderState: MutableState<RingerMode>,
    muteState: MutableState<Boolean>,
    tracking: Boolean,
    title: String,
    sections: List<VolumeStreamState>,
    labels: Map<Int, Boolean>,
    onDismiss: Function0<Unit>
) {
    // The card measures to its content instead of filling the given space, and the padding then
    // adds the spacing around it.
    val wrapModifier = modifier.wrapContentSize()
    val padding = wrapModifier.padding(volume.panelSpacing.dp)
    val transparentColor = Color.Transparent
    val themeColor = MaterialTheme.colorScheme.onSurface
    val cardColors = CardDefaults.cardColors(containerColor = transparentColor, contentColor = themeColor)
    // All six states (default, pressed, focused, hovered, dragged and disabled) get zero
    // elevation, so none shows a shadow.
    val elevation = CardDefaults.cardElevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp, 0.dp)
    Card(modifier = padding, colors = cardColors, elevation = elevation) {
        // Fixing mode 0 selects the collapse and expand icon pair and toggle kind 0.
        VolumePanelCard(0, volume, onToggle, keepOpen, context, expandedState, items, sliderState, muteState, tracking, onDismiss, title, sections, labels)
    }
}
