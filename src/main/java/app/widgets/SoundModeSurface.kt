/*
 * Draws the panel's sound-mode button: a fixed 44 dp box that is clipped, filled and clickable,
 * with a centred 24 dp icon.
 */
package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/** The sound-mode button of the OxygenOS panel: [painter] (the mode's icon) tinted [tint] on a 44 dp [shape] of [background]; [dimmed] fades the icon. */
@Composable
fun SoundModeSurface(
  painter: Painter, onClick: () -> Unit, modifier: Modifier?, background: Color, tint: Color, shape: RoundedCornerShape, dimmed: Boolean,
) {
  // A null modifier falls back to the empty Modifier. clip comes before background and clickable,
  // so both the fill and the touch ripple take the shape.
  Box(
    (modifier ?: Modifier).size(44.dp).clip(shape).background(background).clickable(role = Role.Button, onClick = onClick)
      .semantics { contentDescription = "Sound Mode" },
    contentAlignment = Alignment.Center,
  ) {
    // The icon carries no description, since the box already announces Sound Mode. dimmed drops
    // the tint to 40% alpha.
    Icon(painter, contentDescription = null, Modifier.size(24.dp), tint = tint.copy(alpha = if (dimmed) 0.4f else 1f))
  }
}
