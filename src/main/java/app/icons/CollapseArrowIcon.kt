/*
 * Supplies Material's rounded up-arrow as the collapse arrow.
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.ui.graphics.vector.ImageVector

/** VolumePanelCard's collapse arrow. */
object CollapseArrowIcon {
  fun collapseIcon(): ImageVector = Icons.Rounded.KeyboardArrowUp
}
