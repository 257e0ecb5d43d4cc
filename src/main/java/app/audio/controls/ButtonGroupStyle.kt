package app.audio.controls

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** How TrailingIconRow lays out its buttons: the space between them. */
class ButtonGroupStyle(val spacing: Dp = 8.dp)
