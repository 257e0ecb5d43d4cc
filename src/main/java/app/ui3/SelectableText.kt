/*
 * Holds annotated text whose ranges are rewritten once at construction, and draws interactive
 * regions over its links. invoke emits a hoverable, clickable box with a hand pointer for each
 * non-empty link. For links that carry any style, it also collects the box's interactions into an
 * InteractionObserver and passes the focus, hover and press flags to styleAnnotation.
 * styleAnnotation runs a MultiLambda of kind 1 inside a disposable effect that restarts whenever
 * one of those flags or styles changes. clipToVisibleText trims a range to the text that the last
 * laid-out line reaches.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class)

package app.ui3

import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement
import androidx.compose.ui.text.AnnotatedString
import annotated.AnnotatedTextBuilder
import annotated.MutableRange
import androidx.compose.ui.text.findParagraphByLineIndex
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import clicks.LinkClickLambda
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import compose.Forwarders
import layout.CaptureLambda
import layout.RestartLambda
import layout.SelectLambda
import measure.RangeMeasureLambda
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.input.pointer.PointerIcon
import recompose.ArrayRestartLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.semantics
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.foundation.text.TextRangeLayoutModifier
import androidx.compose.foundation.clickable
import androidx.compose.foundation.hoverable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SelectableText(initialText: AnnotatedString) {
  /**
   * Starts as null.
   */
  val layoutState = mutableStateOf<TextLayoutResult?>(null)
  var text: AnnotatedString
  val overlayState: SnapshotStateList<Any?>

  init {
    // Rebuilds the annotation list from the ranges the mapper returns for each range.
    val mapper = SelectLambda(7)
    val builder = AnnotatedTextBuilder(initialText)
    val ranges = builder.ranges
    val size = ranges.size
    val flattened = ArrayList<MutableRange>(size)
    for (i in 0 until size) {
      val parts = mapper.invoke((ranges[i] as MutableRange).toRange(Int.MIN_VALUE)) as List<*>
      val partCount = parts.size
      val converted = ArrayList<MutableRange>(partCount)
      for (j in 0 until partCount) {
        val part = parts[j] as AnnotatedString.Range<*>
        converted.add(MutableRange(part.item, part.start, part.end, part.tag))
      }
      flattened.addAll(converted)
    }
    // The list is cleared and refilled in place so the builder keeps the new order when it builds.
    ranges.clear()
    ranges.addAll(flattened)
    this.text = builder.build()
    this.overlayState = mutableStateListOf<Any?>()
  }

  /** Emits a clickable box for every non-empty link range and applies its state styles. */
  fun invoke(composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(1154651354)
    val dirty: Int
    // When the caller gives no change information in bits 1 to 2, this instance is compared: 4
    // means changed and 2 means unchanged.
    if ((changed and 6) == 0) {
      dirty = (if (impl.changedInstance(this)) 4 else 2) or changed
    } else {
      dirty = changed
    }
    // The body is skipped only when nothing changed (dirty and 3 equals 2); otherwise the previous
    // output is kept by skipToGroupEnd.
    if (impl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
      val uriHandler = impl.consume(LocalUriHandler)
      val current = this.text
      val links = current.getLinkAnnotations(0, current.text.length)
      val count = links.size
      for (index in 0 until count) {
        val range = links[index]
        // Zero-length links still open an empty group with their own key, so the group structure
        // for each index stays consistent between compositions.
        if (range.start != range.end) {
          impl.startReplaceGroup(725478935)
          // Remembered slots are read positionally, so the order of these remember calls within a
          // link's group must stay the same on every composition.
          var remembered = impl.rememberedValue()
          val empty = Composer.Empty
          if (remembered === empty) {
            // Created once per link group and shared by hoverable, clickable and the observer, so
            // all three see the same interactions.
            remembered = MutableInteractionSource().also { impl.updateRememberedValue(it) }
          }
          val source = remembered as MutableInteractionSource
          val clipped = Modifier.graphicsLayer(CaptureLambda(this, 13, range))
          var semanticsBlock = impl.rememberedValue()
          if (semanticsBlock === empty) {
            semanticsBlock = SelectLambda(8)
            impl.updateRememberedValue(semanticsBlock)
          }
          val hoverModifier = (
            clipped.semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit)
              .then(TextRangeLayoutModifier(RangeMeasureLambda(this, 6, range)))).hoverable(
            source
          )
          val hand = PointerIcon.Hand
          val iconModifier = hoverModifier.then(PointerHoverIconModifierElement(hand, false))
          // The click handler is rebuilt only when this text, the range or the URI handler
          // changes.
          val clickChanged = impl.changedInstance(this) or impl.changed(range) or impl.changedInstance(uriHandler)
          var onClick = impl.rememberedValue()
          if (clickChanged || onClick === empty) {
            onClick = LinkClickLambda(this, range, uriHandler, 3)
            impl.updateRememberedValue(onClick)
          }
          Forwarders.box(iconModifier.clickable(source, null, onClick = onClick as () -> Unit), impl, 0)
          val link = range.item
          val styles = link.styles
          // Styling work runs only when at least one of the four styles is set; otherwise an empty
          // group is kept in its place.
          if (styles != null && (styles.style != null || styles.focusedStyle != null || styles.hoveredStyle != null ||
              styles.pressedStyle != null)
          ) {
            impl.startReplaceGroup(726303039)
            var rememberedObserver = impl.rememberedValue()
            if (rememberedObserver === empty) {
              rememberedObserver = InteractionObserver(source)
              impl.updateRememberedValue(rememberedObserver)
            }
            val observer = rememberedObserver as InteractionObserver
            val effectKey = Unit
            var launchBlock = impl.rememberedValue()
            var pressedStyle: SpanStyle? = null
            if (launchBlock === empty) {
              launchBlock = CollectSuspendLambda(observer)
              impl.updateRememberedValue(launchBlock)
            }
            // Keyed on Unit, so collection starts once when the group enters composition and is
            // not restarted by recomposition.
            Forwarders.launchedEffect(effectKey, launchBlock as suspend CoroutineScope.() -> Unit, impl, 0)
            val isHovered: Boolean = (observer.state.intValue and 2) != 0
            val linkState = observer.state
            val isFocused: Boolean = (linkState.intValue and 1) != 0
            val isPressed: Boolean = (linkState.intValue and 4) != 0
            val style = link.styles?.style
            val focusedStyle = link.styles?.focusedStyle
            val hoveredStyle = link.styles?.hoveredStyle
            val currentStyles = link.styles
            if (currentStyles != null) {
              pressedStyle = currentStyles.pressedStyle
            }
            // The three flags and the four styles are the effect keys; a change to any of them
            // re-runs the restyling.
            val keys = arrayOf<Any?>(isHovered, isFocused, isPressed, style, focusedStyle, hoveredStyle, pressedStyle)
            val styleChanged = impl.changedInstance(this) or impl.changed(range)
            var styler = impl.rememberedValue()
            if (styleChanged || styler === empty) {
              styler = MultiLambda(this, range, observer, 1)
              impl.updateRememberedValue(styler)
            }
            // The shift moves this instance's change bits into the slot styleAnnotation reads:
            // dirty 4 (changed) becomes 256, and dirty 2 (unchanged) becomes 128.
            styleAnnotation(keys, styler as (Any?) -> Any?, impl, (dirty shl 6) and 0x380)
            impl.endReplaceGroup()
          } else {
            impl.startReplaceGroup(728331710)
            impl.endReplaceGroup()
          }
          impl.endReplaceGroup()
        } else {
          impl.startReplaceGroup(728345598)
          impl.endReplaceGroup()
        }
      }
    } else {
      impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
      // The restart lambda receives this instance and the original changed flags, so this group
      // can be recomposed on its own.
      scope.updateScope(RestartLambda(this, changed, 2))
    }
  }

  /** Re-runs [block] as a disposable effect whenever one of [keys] changes. */
  fun styleAnnotation(keys: Array<Any?>, block: (Any?) -> Any?, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-2083052099)
    val withBlock: Int
    if ((changed and 0x30) == 0) {
      // Bits 4 to 6 describe block: 32 means changed and 16 means unchanged.
      withBlock = (if (impl.changedInstance(block)) 32 else 16) or changed
    } else {
      withBlock = changed
    }
    val withThis = if ((changed and 0x180) == 0) withBlock or (if (impl.changedInstance(this)) 256 else 128) else withBlock
    // Keys are compared inside a movable group keyed by the array size; a size change or any
    // changed key sets bit 4.
    impl.startMovableGroup(-358305778, keys.size)
    val sizeChanged = impl.changed(keys.size)
    var dirty = withThis or (if (sizeChanged) 4 else 0)
    for (key in keys) {
      dirty = dirty or (if (impl.changedInstance(key)) 4 else 0)
    }
    impl.endMovableGroup()
    // With no key changed, bit 2 records "unchanged" for the keys.
    if ((dirty and 0xe) == 0) {
      dirty = dirty or 2
    }
    // 146 is the combination of unchanged flags for keys (2), block (16) and this instance (128),
    // so the body is skipped only when all three are unchanged.
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
      // The effect keys include block along with every key, so a new block also restarts the
      // effect.
      val effectKeys = arrayOf<Any?>(block, *keys)
      // The effect object is rebuilt when this instance changes or when block's bits read 32
      // (changed).
      val effectChanged = impl.changedInstance(this) or ((dirty and 0x70) == 32)
      var effect = impl.rememberedValue()
      if (effectChanged || effect === Composer.Empty) {
        effect = AnnotatorEffect(this, block, 1)
        impl.updateRememberedValue(effect)
      }
      Forwarders.disposableEffect(effectKeys, effect as DisposableEffectScope.() -> DisposableEffectResult, impl, 0)
    } else {
      impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
      scope.updateScope(ArrayRestartLambda(this, keys, block, changed, 1))
    }
  }

  companion object {
    /** Cuts [range] at the end of the last laid-out line; null when it starts after that point. */
    @JvmStatic
    fun clipToVisibleText(range: AnnotatedString.Range<*>, layout: TextLayoutResult): AnnotatedString.Range<*>? {
      val paragraphs = layout.multiParagraph
      // Line indexes are zero-based, so the last line is lineCount minus 1.
      val lastLine = paragraphs.lineCount - 1
      paragraphs.getLineStart(lastLine) // checks the index as the private requireLineIndexInRange does
      val infos = paragraphs.paragraphInfoList
      // The line's paragraph is looked up so that the line can be converted to that paragraph's
      // local index.
      val info = infos[findParagraphByLineIndex(infos, lastLine)]
      val paragraph = info.paragraph
      val localLine = lastLine - info.startLineIndex
      // Adding the paragraph's startIndex turns the paragraph-relative line end into an offset in
      // the whole text.
      val lineEnd = paragraph.getLineEnd(localLine) + info.startIndex
      // With lineEnd 40, a range of 35..50 becomes 35..40, a range of 10..20 stays as it is, and a
      // range of 40..45 gives null; copy keeps the item and the tag.
      return if (range.start < lineEnd) range.copy(end = Math.min(range.end, lineEnd)) else null
    }
  }
}
