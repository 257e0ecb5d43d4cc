/*
 * Centres a single 18dp icon in a box that fills all the space it is given. The text is not drawn
 * and serves only as the icon's content description. When enabled is false, the icon keeps its
 * tint but is drawn at half opacity.
 */
package app.volume2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment.Companion.Center
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
internal fun SoundModeCard(
    enabled: Boolean = true,
    text: String,
    icon: ImageVector,
    iconTint: Color
) = Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Center,
    content = {
        Icon(
            imageVector = icon,
            modifier = Modifier
                .size(18.dp)
                .alpha(if (enabled) 1f else .5f),
            tint = iconTint,
            contentDescription = text
        )
    }
)
