/*
 * Static forwarders that let Java code holding a Composer call Compose composables and remember
 * functions. Each forwarder wraps the library call in a composable lambda and hands it to run,
 * which invokes it through its runtime form taking a Composer and an int; get does the same and
 * returns the call's result. Masks in default choose which arguments stay at the library's
 * defaults, and several forwarders pass on only some of their arguments. The file-level
 * suppressions give access to library members that are not otherwise visible, such as
 * LocalColorScheme, rememberComposableLambda and the TextUnit constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import kotlinx.coroutines.CoroutineScope

/**
 * Forwarders for lines that call a library composable with an explicit Composer, which Kotlin can't: each runs
 * the real composable in the composer it is given.
 */
object Forwarders {
  /**
   * At run time, a composable lambda with no parameters takes the Composer and a changed int, so
   * this cast lets it run in the given composer, with 1 passed as changed.
   */
  @Suppress("UNCHECKED_CAST")
  private fun run(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 1)
  }

  /** Runs [content] in [composer] and hands back what it returns. */
  @Suppress("UNCHECKED_CAST")
  private fun <T> get(composer: Composer, content: @Composable () -> T): T {
    // content runs synchronously inside run, so result is set before it is read.
    var result: Any? = null
    run(composer) { result = content() }
    // Because of erasure this cast checks nothing, so a wrong T fails later where the value is
    // used.
    return result as T
  }

  /**
   * Turns the lambdas passed as Any into composable function types. Nothing is checked here, so a
   * mismatched lambda fails only when Compose calls it.
   */
  @Suppress("UNCHECKED_CAST")
  private fun <T> cast(value: Any): T = value as T

  /**
   * Box receives only the modifier, so it draws no content and takes its size from the modifier.
   */
  @JvmStatic
  fun box(modifier: Modifier, composer: Composer, changed: Int) = run(composer) { Box(modifier) }

  /** Image; the calls give painter, description, modifier and content scale, the rest at their defaults. */
  @JvmStatic
  fun image(
    painter: Painter, contentDescription: String?, modifier: Modifier, alignment: Alignment?, contentScale: ContentScale,
    alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int,
  ) = run(composer) { Image(painter, contentDescription, modifier, contentScale = contentScale) }

  /** painterResource, read with an explicit Composer. */
  @Suppress("UNCHECKED_CAST")
  @JvmStatic
  fun painter(composer: Composer, id: Int): Painter {
    val read: @Composable () -> Painter = { painterResource(id) }
    // The lambda is typed as composable so painterResource may run in it. Invoked in its runtime
    // form, it returns the Painter directly.
    return (read as (Composer, Int) -> Painter)(composer, 1)
  }

  /** material3 Text as compiled calls pass it: text, colour and font size; bit 2 of [default] marks the colour unset. */
  @JvmStatic
  fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: TextUnit, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
    letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
  ) = run(composer) {
    // For example, default 4 gives Color.Unspecified, so Text takes its colour from style and
    // content colour. Otherwise the Long's bits are read as a packed Color.
    Text(text, color = if (default and 4 != 0) Color.Unspecified else Color(color.toULong()), fontSize = fontSize)
  }
  /** material3 Text; a set bit of [default] leaves that argument at its default (color 4, weight 32, lineHeight 1024, style 0x10000). */
  @JvmStatic
  fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
    default: Int,
  ) = run(composer) {
    // For example, default 0x10024 leaves color Unspecified, weight null and style
    // LocalTextStyle.current, while lineHeight is rebuilt from its packed bits. A null style or
    // modifier falls back to the same values Text uses by default.
    Text(
      text,
      modifier ?: Modifier,
      color = if (default and 4 != 0) Color.Unspecified else Color(color.toULong()),
      fontWeight = if (default and 32 != 0) null else fontWeight,
      lineHeight = if (default and 1024 != 0) TextUnit.Unspecified else TextUnit(lineHeight),
      style = if (default and 0x10000 != 0 || style == null) LocalTextStyle.current else style,
    )
  }

  /** material3 Icon; bit 8 of [default] leaves the tint at the content colour. */
  @JvmStatic
  fun icon(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
    run(composer) {
      // LocalContentColor.current is also Icon's own default tint. Otherwise the Long's bits are
      // read as a packed Color.
      Icon(icon, contentDescription, modifier ?: Modifier, if (default and 8 != 0) LocalContentColor.current else Color(tint.toULong()))
    }

  /** The theme's onSurface colour as a packed value, for Java lines that read it with an explicit Composer. */
  @JvmStatic
  fun onSurface(composer: Composer): Long = (composer.consume(LocalColorScheme) as ColorScheme).onSurface.value.toLong()

  /** Column's measure policy (a composable, remembered), read with an explicit Composer. */
  @Suppress("UNCHECKED_CAST")

  /** [colors]' surface as an ARGB int (Color.toArgb is mangled for Java). */
  @JvmStatic
  fun surfaceArgb(colors: ColorScheme): Int = colors.surface.toArgb()
  /**
   * The call with no arguments resolves to the foundation function, because this member needs two.
   * The same holds for the other forwarders named like library functions, so their parameter lists
   * must stay different from the library's.
   */
  @JvmStatic
  fun isSystemInDarkTheme(composer: Composer, changed: Int): Boolean = get(composer) { isSystemInDarkTheme() }

  /**
   * Gives Row's measure policy for this arrangement and alignment, remembered in the given
   * composition.
   */
  @JvmStatic
  fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
    get(composer) { rowMeasurePolicy(arrangement, alignment) }


  @JvmStatic
  fun canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit, composer: Composer, changed: Int) = run(composer) { Canvas(modifier, onDraw) }

  /**
   * Only modifier, topBar and content reach Scaffold. Its bars, floating button, colours and
   * insets stay at Scaffold's defaults whatever is passed.
   */
  @JvmStatic
  fun scaffold(
    modifier: Modifier?, topBar: Any, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, floatingActionButtonPosition: Int,
    containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
  ) = run(composer) {
    // content receives the PaddingValues that Scaffold computes from its bars and insets.
    Scaffold(modifier ?: Modifier, topBar = cast<@Composable () -> Unit>(topBar), content = cast<@Composable (PaddingValues) -> Unit>(content))
  }

  /**
   * block starts on first composition, restarts when key changes, and is cancelled when this
   * leaves composition.
   */
  @JvmStatic
  fun launchedEffect(key: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer, changed: Int) =
    run(composer) { LaunchedEffect(key, block) }

  /**
   * inputs are spread as keys, so a change in any of them runs init again instead of restoring the
   * saved value.
   */
  @JvmStatic
  fun <T : Any> rememberSaveable(inputs: Array<Any?>, saver: Saver<T, out Any>, init: () -> T, composer: Composer, changed: Int): T =
    get(composer) { rememberSaveable(*inputs, saver = saver, init = init) }

  /**
   * The grid state starts at item 0 with offset 0, and is saved and restored.
   */
  @JvmStatic
  fun rememberLazyGridState(composer: Composer, changed: Int): LazyGridState = get(composer) { rememberLazyGridState() }

  @JvmStatic
  fun rememberSplineBasedDecay(composer: Composer, changed: Int) = get(composer) { rememberSplineBasedDecay<Float>() }

  @JvmStatic
  fun rememberOverscrollEffect(composer: Composer, changed: Int): OverscrollEffect? = get(composer) { rememberOverscrollEffect() }

  /**
   * Arguments go to LazyVerticalGrid by position, so their order must match its parameter list.
   */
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

  /**
   * The same State is kept across recompositions, and each call sets its value to the latest one.
   */
  @JvmStatic
  fun <T> rememberUpdatedState(value: T, composer: Composer, changed: Int): State<T> = get(composer) { rememberUpdatedState(value) }

  /**
   * The effect runs on first composition, and after its onDispose whenever key changes; onDispose
   * also runs when this leaves composition.
   */
  @JvmStatic
  fun disposableEffect(key: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult, composer: Composer, changed: Int) =
    run(composer) { DisposableEffect(key, effect) }

  /**
   * Works like the single-key form, with keys spread so that a change in any one of them restarts
   * the effect.
   */
  @JvmStatic
  fun disposableEffect(keys: Array<Any?>, effect: DisposableEffectScope.() -> DisposableEffectResult, composer: Composer, changed: Int) =
    run(composer) { DisposableEffect(*keys, effect = effect) }

  @JvmStatic
  fun rememberInfiniteTransition(label: String, composer: Composer, changed: Int): InfiniteTransition =
    get(composer) { rememberInfiniteTransition(label) }

  /**
   * The returned State follows the animation between the two values for as long as transition
   * stays composed.
   */
  @JvmStatic
  fun animateFloat(
    transition: InfiniteTransition, initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<Float>, label: String,
    composer: Composer, changed: Int, defaults: Int,
  ): State<Float> = get(composer) { transition.animateFloat(initialValue, targetValue, animationSpec, label) }

  /** material3 Card as compiled calls pass it; [content] is the card's ColumnScope lambda. */
  @JvmStatic
  fun card(
    modifier: Modifier?, shape: Shape, colors: CardColors, elevation: CardElevation, border: BorderStroke?, content: Any,
    composer: Composer, changed: Int, default: Int,
  ) = run(composer) { Card(modifier ?: Modifier, shape, colors, elevation, border, cast(content)) }

  /** CardDefaults.cardColors with the container colour only (the calls' mask 14 leaves the rest at their defaults). */
  @JvmStatic
  fun cardColors(containerColor: Long, contentColor: Long, composer: Composer, changed: Int, default: Int): CardColors =
    get(composer) { CardDefaults.cardColors(containerColor = Color(containerColor.toULong())) }

  /** CardDefaults.cardElevation with the default elevation only (mask 62). */
  @JvmStatic
  fun cardElevation(elevation: Float, pressed: Float, focused: Float, hovered: Float, dragged: Float, disabled: Float, default: Int) =
    CardElevation(elevation.dp, elevation.dp, elevation.dp, elevation.dp, 8.dp, elevation.dp)

  /**
   * Keeps one ComposableLambda per key in this composition and updates its block on each call, so
   * the instance stays the same while its body may change.
   */
  @JvmStatic
  fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = get(composer) { rememberComposableLambda(key, true, block) }

  /**
   * Reads the vector drawable with this resource id as an ImageVector, within the given
   * composition.
   */
  @JvmStatic
  fun vector(composer: Composer, id: Int): ImageVector = get(composer) { ImageVector.vectorResource(id) }

  /** material3 Icon of a Painter. */
  @JvmStatic
  fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
    run(composer) { Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong())) }

  /** Modifier.size(dp), whose JVM name Java can't call. */
  @JvmStatic
  fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}
