package app.style2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import app.components.PlaceholderContent

import U.T1

/**
 * Row content holding only the "Cancel" label.
 */
private val StyleEditDialogContent: @Composable RowScope.() -> Unit = {
    Text("Cancel");
}

/**
 * Placeholder content that ignores its T1 argument.
 */
private val StyleEditDialogContent2: @Composable (T1) -> Unit = {
    PlaceholderContent(null, true);
}
