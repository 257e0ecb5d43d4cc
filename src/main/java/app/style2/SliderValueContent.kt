/*
 * Supplies three slider rows, each writing straight into its float state. The allowed range of
 * each row depends on the style type number, and each displayed value is the float truncated to an
 * integer.
 */
package app.style2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Height
import androidx.compose.material.icons.filled.LineWeight
import androidx.compose.material.icons.filled.RoundedCorner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState

import app.style2.EditorParts

/**
 * Types 3, 4 and 5 reach 320, and any other type stops at 250; both ranges start at 130. A length
 * of 199.8 shows as 199.
 */
internal fun sliderLengthContent(
    styleType: Int,
    sliderLength: MutableFloatState
): @Composable ColumnScope.() -> Unit = {
    EditorParts.sliderSettingRow(
        title = "Slider length",
        icon = Icons.Filled.Height,
        value = sliderLength.floatValue,
        onValueChange = { newValue ->
            sliderLength.floatValue = newValue
        },
        range = if (styleType in listOf(3, 4, 5)) 130f..320f else 130f..250f,
        valueDisplay = sliderLength.floatValue.toInt().toString()
    )
};

/**
 * Types 1 and 2 cap the radius at 15, and all other types cap it at 50.
 */
internal fun cornerRadiusContent(
    styleType: Int,
    cornerRadius: MutableFloatState
): @Composable ColumnScope.() -> Unit = {
    EditorParts.sliderSettingRow(
        title = "Corner radius",
        icon = Icons.Filled.RoundedCorner,
        value = cornerRadius.floatValue,
        onValueChange = { newValue ->
            cornerRadius.floatValue = newValue
        },
        range = if (styleType in listOf(1, 2)) 0f..15f else 0f..50f,
        valueDisplay = cornerRadius.floatValue.toInt().toString()
    )
};

/**
 * Types 3, 4 and 5 raise the minimum to 8, while every other type allows 1 to 12.
 */
internal fun sliderWidthContent(
    styleType: Int,
    sliderWidth: MutableFloatState
): @Composable ColumnScope.() -> Unit = {
    EditorParts.sliderSettingRow(
        title = "Slider width",
        icon = Icons.Filled.LineWeight,
        value = sliderWidth.floatValue,
        onValueChange = { newValue ->
            sliderWidth.floatValue = newValue
        },
        range = if (styleType in listOf(3, 4, 5)) 8f..12f else 1f..12f,
        valueDisplay = sliderWidth.floatValue.toInt().toString()
    )
};
