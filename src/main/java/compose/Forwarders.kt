@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package compose

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import kotlinx.coroutines.CoroutineScope

/**
 * Forwarders for lines that call a library composable with an explicit Composer, which Kotlin can't: each runs
 * the real composable in the composer it is given.
 */
object Forwarders {
  @Suppress("UNCHECKED_CAST")
  private fun run(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 1)
  }

  /** Runs [content] in [composer] and hands back what it returns. */
  @Suppress("UNCHECKED_CAST")
  private fun <T> get(composer: Composer, content: @Composable () -> T): T {
    var result: Any? = null
    run(composer) { result = content() }
    return result as T
  }

  @Suppress("UNCHECKED_CAST")
  private fun <T> cast(value: Any): T = value as T

  @JvmStatic
  fun box(modifier: Modifier, composer: Composer, changed: Int) = run(composer) { Box(modifier) }

  @JvmStatic
  fun isSystemInDarkTheme(composer: Composer, changed: Int): Boolean = get(composer) { isSystemInDarkTheme() }

  @JvmStatic
  fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
    get(composer) { rowMeasurePolicy(arrangement, alignment) }

  @JvmStatic
  fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, defaults: Int) =
    run(composer) { Icon(imageVector, contentDescription, modifier, Color(tint.toULong())) }

  @JvmStatic
  fun canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit, composer: Composer, changed: Int) = run(composer) { Canvas(modifier, onDraw) }

  @JvmStatic
  fun scaffold(
    modifier: Modifier?, topBar: Any, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, floatingActionButtonPosition: Int,
    containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
  ) = run(composer) {
    Scaffold(modifier ?: Modifier, topBar = cast<@Composable () -> Unit>(topBar), content = cast<@Composable (PaddingValues) -> Unit>(content))
  }

  @JvmStatic
  fun launchedEffect(key: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer, changed: Int) =
    run(composer) { LaunchedEffect(key, block) }

  @JvmStatic
  fun <T : Any> rememberSaveable(inputs: Array<Any?>, saver: Saver<T, out Any>, init: () -> T, composer: Composer, changed: Int): T =
    get(composer) { rememberSaveable(*inputs, saver = saver, init = init) }

  @JvmStatic
  fun rememberLazyGridState(composer: Composer, changed: Int): LazyGridState = get(composer) { rememberLazyGridState() }

  @JvmStatic
  fun rememberSplineBasedDecay(composer: Composer, changed: Int) = get(composer) { rememberSplineBasedDecay<Float>() }

  @JvmStatic
  fun rememberOverscrollEffect(composer: Composer, changed: Int): OverscrollEffect? = get(composer) { rememberOverscrollEffect() }

  @JvmStatic
  fun lazyVerticalGrid(
    columns: GridCells, modifier: Modifier, state: LazyGridState, contentPadding: PaddingValues, reverseLayout: Boolean,
    verticalArrangement: Arrangement.Vertical, horizontalArrangement: Arrangement.Horizontal, flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean, overscrollEffect: OverscrollEffect?, content: LazyGridScope.() -> Unit, composer: Composer, changed: Int,
  ) = run(composer) {
    LazyVerticalGrid(
      columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior,
      userScrollEnabled, overscrollEffect, content,
    )
  }

  @JvmStatic
  fun <T> rememberUpdatedState(value: T, composer: Composer, changed: Int): State<T> = get(composer) { rememberUpdatedState(value) }

  @JvmStatic
  fun disposableEffect(key: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult, composer: Composer, changed: Int) =
    run(composer) { DisposableEffect(key, effect) }

  @JvmStatic
  fun rememberInfiniteTransition(label: String, composer: Composer, changed: Int): InfiniteTransition =
    get(composer) { rememberInfiniteTransition(label) }

  @JvmStatic
  fun animateFloat(
    transition: InfiniteTransition, initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<Float>, label: String,
    composer: Composer, changed: Int, defaults: Int,
  ): State<Float> = get(composer) { transition.animateFloat(initialValue, targetValue, animationSpec, label) }
}
