package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An empty slot: a plain box when [visible]. */
@Composable
fun PlaceholderContent(modifier: Modifier?, visible: Boolean) {
  if (visible) Box(modifier ?: Modifier)
}
