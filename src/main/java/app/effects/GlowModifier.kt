package app.effects

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A soft [color] glow around a [radius] dp rounded card (the glass preview's outline). */
fun glowModifier(radius: Float, color: Color): Modifier =
  Modifier.shadow(12.dp, RoundedCornerShape(radius.dp), clip = false, ambientColor = color, spotColor = color)
