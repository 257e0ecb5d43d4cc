/*
 * Draws one 24 dp sound-mode icon centred in a box that fills its space, at half opacity when not
 * enabled and tinted with a colour held as a packed Long.
 */
package app.volume2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

class SoundModeCard(
    private val enabled: Boolean,
    private val colors: Painter,
    private val color: Long
) {
    /**
     * The color field is reinterpreted as the ULong bit pattern of a Compose Color. It must
     * therefore hold a packed Color value such as Color.Red.value.toLong(), not an ARGB integer.
     */
    @Composable
    operator fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Icon(
                painter = colors,
                contentDescription = "Sound Mode",
                modifier = Modifier
                    .size(24.dp)
                    .alpha(if (enabled) 1f else 0.5f),
                tint = Color(color.toULong())
            )
        }
    }
}
