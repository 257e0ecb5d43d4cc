package app.cardcontent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.galberia.volumestyle.R

/**
 * Card content that renders the "Sound Mode" card.
 *
 * This class displays the icon associated with the sound mode (a bell).
 *
 * @property iconTint The ARGB color value used to tint the sound mode icon.
 */
class SoundModeCard(
    private val iconTint: Long
) : @Composable (ColumnScope) -> Unit {

    /**
     * Composes the visual content of the sound mode card.
     *
     * This function draws the sound mode icon (bell) in the center of the container.
     * The icon is tinted using the [iconTint] property.
     *
     * @param scope The [ColumnScope] of the enclosing card.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The box fills the card so the centred alignment places the icon in the middle of the
        // whole card, not just its own 24dp bounds.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The tint is the Long passed to the Color constructor, so iconTint must carry a
            // packed ARGB value; an alpha of zero gives an invisible icon.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.bell_reminder_svgrepo_com),
                contentDescription = "Sound Mode",
                modifier = Modifier.size(24.dp),
                tint = Color(iconTint)
            )
        }
    }
}
