package app.layout

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.about.AboutUsScreenLambda

/** The colour grid's content (kind 23): one swatch per colour, each calling [onColor] with its colour. */
class ColorGridContent(val colors: List<*>, val kind: Int, val onColor: (Any?) -> Unit) : (LazyGridScope) -> Unit {
  override fun invoke(scope: LazyGridScope) {
    // The grid gets colors.size items, so an empty list gives an empty grid.
    @Suppress("UNCHECKED_CAST")
    val swatch = composableLambdaInstance(-1380497130, true, AboutUsScreenLambda(colors, 2, onColor))
      as @Composable LazyGridItemScope.(Int) -> Unit
    scope.items(colors.size, itemContent = swatch)
  }
}
