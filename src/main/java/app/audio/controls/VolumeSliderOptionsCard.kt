/*
 * Draws a collapsible slider-options section. It has a clickable header whose chevron and body
 * follow the shared expanded state. While expanded, it shows one SliderSetting per StreamOption.
 * The caller owns expanded, enabledSliders and the sliders list, and this class only reads them.
 * Header clicks go to a PressHandler, and each switch change goes to that slider's
 * SliderToggleLambda.
 */
package app.audio.controls

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class VolumeSliderOptionsCard(
    private val expanded: androidx.compose.runtime.MutableState<Boolean>,

    private val title: String,
    private val enabledSliders: Int,
    private val sliders: List<StreamOption>
) {
    @androidx.compose.runtime.Composable
    fun Content() {
        val expandedMutable = expanded
        // remember has no keys, so the handler is built once and keeps the first MutableState it
        // received, even if a later composition passes a different one.
        val toggleExpanded = remember { PressHandler(expandedMutable, 13) }
        
        Column(modifier = Modifier.fillMaxWidth()) {
            // Header - Clickable
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        onClick = toggleExpanded
                    )
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text column all width left after the icon, which keeps the
                // chevron at the right edge.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        "Slider Options",
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Text(
                        "Choose which volume sliders to display ",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                    Text(
                        title,
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // Reading expanded.value here and in the body makes the chevron, its description
                // and the body recompose whenever the state changes, whoever writes it.
                Icon(
                    if (expanded.value) Icons.Default.ExpandLess else Icons.Default.ExpandMore,
                    contentDescription = if (expanded.value) "Collapse" else "Expand",
                    tint = MaterialTheme.colorScheme.onSurface
                )
            }
            
            // Expandable Content
            if (expanded.value) {
                // This column is composed only while expanded. Collapsing drops it, so the toggle
                // handlers remembered inside are rebuilt on the next expand.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Warning if all disabled
                    if (enabledSliders == 0) {
                        Text(
                            "\u26a0\ufe0f At least one slider must be enabled",
                            color = MaterialTheme.colorScheme.error,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    
                    // Individual slider toggles
                    sliders.forEach { slider ->
                        val onCheckedChange = androidx.compose.runtime.remember(enabledSliders, slider) {
                            // Keyed on enabledSliders and the option, so a row gets a fresh
                            // handler whenever the caller passes a new enabled count or a changed
                            // option.
                            SliderToggleLambda(slider, enabledSliders, 2)
                        }
                        // With an empty sliders list, nothing but the warning, if shown, appears
                        // below the header.
                        SliderSetting(
                            label = slider.label,
                            iconRes = slider.iconRes,
                            subtitle = slider.subtitle,
                            enabled = slider.enabled,
                            onCheckedChange = onCheckedChange
                        )
                    }
                }
            }
        }
    }
}
