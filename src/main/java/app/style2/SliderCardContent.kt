/*
 * Builds Compose content lambdas for a slider's settings cards. Two of them wrap a single
 * EditorParts.colorPickerRow in a padded, full-width column, and one centers a small tinted icon.
 * Each returns a ColumnScope lambda instead of drawing directly, so a caller can hold the content
 * and place it later inside its own Column.
 */
package app.style2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import app.style2.EditorParts

/**
 * Passes surfaceVariant through as colorPickerRow's second argument and null as its last. The 24dp
 * spacing only appears between children, and this column holds one.
 */
internal fun backgroundColorContent(
    surfaceVariant: ULong,
    colors: List<ULong>,
    onColorChange: (ULong) -> Unit
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(15.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        EditorParts.colorPickerRow(
            "Slider background color",
            surfaceVariant,
            colors,
            onColorChange,
            null
        )
    };
}

/**
 * Same layout as backgroundColorContent, except that primary is passed and children stack from the
 * top with no added gap.
 */
internal fun fillColorContent(
    primary: ULong,
    colors: List<ULong>,
    onColorChange: (ULong) -> Unit
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        EditorParts.colorPickerRow(
            "Slider fill color",
            primary,
            colors,
            onColorChange,
            null
        )
    };
}

internal fun centeredIconContent(
    selectedTab: ImageVector,
    contentDescription: String,
    tintColor: Color
): @Composable ColumnScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The icon is fixed at 18dp and centered in a box that fills all the space it is given.
        Icon(
            selectedTab, contentDescription, Modifier.size(18.dp),
            tintColor
        )
    }
}
