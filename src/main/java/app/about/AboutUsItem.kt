/*
 * Describes one about-us entry: its text, icon and click action.
 */
package app.about

import android.content.Context
import androidx.compose.ui.graphics.vector.ImageVector

data class AboutUsItem(
    val title: String,
    val description: String?,
    val icon: ImageVector,
    val onClick: (Context) -> Unit
)
