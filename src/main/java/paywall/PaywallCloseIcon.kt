package paywall

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The paywall's close mark, drawn in its white IconButton. */
@Composable
fun PaywallCloseIcon() {
    // Black, to stand out on the white button; screen readers announce "Close".
    Icon(Icons.Default.Close, contentDescription = "Close", tint = Color.Black)
}
