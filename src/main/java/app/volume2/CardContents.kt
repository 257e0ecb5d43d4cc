package app.volume2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Labels of the settings cards' buttons. */
object CardContents {
    /** The music-controls card's button label. */
    val musicControlsButton: @Composable RowScope.() -> Unit = { Text("Grant Access") }
}
