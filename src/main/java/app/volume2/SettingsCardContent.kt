/*
 * Renders one of three settings-related pieces of content chosen by an integer kind, as a function
 * object that a container invokes with a scope it ignores. Kind 0 draws a centred prompt with a
 * button, kind 1 draws an icon button, and any other value draws a setting card whose trailing
 * content is a kind 1 instance of this same class, so a single onClick drives both the card and
 * its button.
 */
package app.volume2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.components.SettingCard
import app.settings.SettingsContents

/**
 * Card contents selected by [kind]: 0 is the music-controls permission card,
 * 1 the trailing button of a setting card, anything else the "About Us" entry.
 */
class SettingsCardContent(
    val onClick: () -> Unit,
    val kind: Int
) : @Composable (Any) -> Unit {
    /**
     * The scope parameter is typed Any and never read, so this content can be passed to containers
     * with different scope types.
     */
    @Composable
    override fun invoke(scope: Any) {
        // Only 0 and 1 have dedicated branches; negative or larger values all fall through to the
        // card.
        when (kind) {
            // This branch draws icon, title, description and button with spacers of 8, 4 and 12 dp
            // between them.
            0 -> {
            Column(
                modifier = Modifier.padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    imageVector = Icons.Default.MusicNote,
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = "Enable Music Controls",
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    text = "Grant notification access to control music",
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(Modifier.height(12.dp))
                // The click handler is passed through directly, with no wrapping action.
                Button(
                    onClick = onClick,
                    modifier = Modifier.fillMaxWidth(),
                    content = CardContents.musicControlsButton
                )
            }
            }
            // remember keyed on onClick keeps one ClickAction per handler and builds a new one
            // only when a different handler arrives.
            1 -> IconButton(
                onClick = remember(onClick) { ClickAction(onClick, 2) },
                content = SettingsContents.aboutButtonContent
            )
            else -> SettingCard(
                title = "About Us",
                icon = null,
                onClick = onClick,
                content = SettingsCardContent(onClick, 1)
            )
        }
    }
}
