package ui.loading

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Button contents for the Cancel and Grant actions.
 */
object ActionButton {
    /**
     * Stored as lambdas so callers can pass them straight into a button's RowScope content slot.
     */
    val cancelButton: @Composable RowScope.() -> Unit = { Text("Cancel") }
    val grantButton: @Composable RowScope.() -> Unit = { Text("Grant") }
}
