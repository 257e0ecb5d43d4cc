/*
 * Supplies the spacing slider row, bound to one float state, with a range and a hint that depend
 * on how many sliders are visible.
 */
package app.style2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState

import app.style2.EditorParts

internal fun sliderSpacingContent(
    spacingState: MutableFloatState,
    spacingRange: Float,
    visibleSliders: Int
): @Composable ColumnScope.() -> Unit = {
    EditorParts.sliderSettingRow(
        title = "Slider spacing",
        icon = Icons.Filled.Menu,
        value = spacingState.floatValue,
        onValueChange = { newValue ->
            spacingState.floatValue = newValue
        },
        range = 0f..spacingRange,
        valueDisplay = spacingState.floatValue.toInt().toString(),
        supportingText = when {
            // A count of one or fewer shows the hint. Otherwise spacingRange 40.6 with 3 sliders
            // reads "Max: 40dp for 3 sliders", since toInt truncates.
            visibleSliders <= 1 -> "Enable more volume streams to adjust spacing"
            else ->
                "Max: ${spacingRange.toInt()}dp for $visibleSliders sliders"
        }
    )
}
