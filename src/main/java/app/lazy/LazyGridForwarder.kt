/*
 * Lets code that holds a Composer show a LazyVerticalGrid in that composition.
 */
package app.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Forwarder for LazyVerticalGrid called with an explicit Composer; the call gives columns, modifier, the two arrangements and content. */
object LazyGridForwarder {
  /**
   * state, contentPadding, reverseLayout, flingBehavior, userScrollEnabled, overscrollEffect and
   * the changed and default masks are accepted but not read, so the grid keeps its own defaults
   * for them; for example, reverseLayout true still lays items out from the top.
   */
  @JvmStatic
  fun show(
    columns: GridCells, modifier: Modifier, state: Any?, contentPadding: Any?, reverseLayout: Boolean,
    verticalArrangement: Arrangement.Vertical, horizontalArrangement: Arrangement.Horizontal, flingBehavior: Any?,
    userScrollEnabled: Boolean, overscrollEffect: Any?, content: (LazyGridScope) -> Unit, composer: Composer,
    changed: Int, changed1: Int, default: Int,
  ) {
    val body: @Composable () -> Unit = {
      LazyVerticalGrid(
        columns, modifier, verticalArrangement = verticalArrangement, horizontalArrangement = horizontalArrangement,
        content = content,
      )
    }
    // The cast runs the lambda with the caller's Composer, with 1 passed as changed.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 1)
  }
}
