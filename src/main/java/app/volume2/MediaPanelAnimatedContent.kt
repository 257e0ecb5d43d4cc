/*
 * Renders the body of the media panel card's animated content switch, choosing a layout from the
 * boolean target state and from the access and music states. Each path opens a replace group and
 * closes it in reverse order, so every start has a matching end. Apart from the access card,
 * layout nodes are emitted directly through the composer: create or reuse, then set the measure
 * policy, composition locals, key hash and modifier, then emit children. Width-capture callbacks
 * are remembered per density and write into the shared width state. Card bodies are delegated to
 * SingleStreamCardContent or StreamSlidersCardContent, built from the same constructor values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.volume2

import android.media.AudioManager
import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.layout.ColumnMeasures
import app.style.StyleSettings
import app.panel.PanelParts
import app.media.MediaHeader
import compose.Forwarders

/**
 * Animated content of the media panel's card (style 9): the streams and the playing media's header
 */
class MediaPanelAnimatedContent(
    val context: Context,
    val onOpenListenerSettings: () -> Unit,
    val musicEnabled: Boolean,
    val songTitle: String,
    val density: Density,
    val items: List<VolumeSliderData>,
    val access: MutableState<Boolean>,
    val music: MutableState<Boolean>,
    val style: StyleSettings,
    val compact: Boolean,
    val artist: String,
    val albumArt: ImageBitmap?,
    val progress: Float,
    val isPlaying: Boolean,
    val onPrevious: () -> Unit,
    val onPlayPause: () -> Unit,
    val onNext: () -> Unit,
    val onInitListener: () -> Unit,
    val onSeek: Function1<*, *>,
    val title: String,
    val width: MutableState<androidx.compose.ui.unit.Dp>,
    val onLevel: () -> Unit,
    val haptic: Boolean,
    val onAction: () -> Unit,
    val surface: Long,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Animated content body: targetState false shows one card for a single stream (music, else the
     * first); true shows either the music-access card (no notification access), the stream list
     * with the media header (music controls on and a song title), or the list alone.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any {
        // The four untyped arguments must arrive in the order scope, target state, composer,
        // changed flags. A caller passing them differently makes these casts throw
        // ClassCastException.
        val scope = p1 as AnimatedContentScope
        val targetState = p2 as Boolean
        val composer = p3 as Composer
        (p4 as Number).toInt()
        // Every column built below centres its children horizontally with this alignment.
        val alignment = Alignment.CenterHorizontally
        // rememberedValue returns this marker when a slot holds nothing yet. Each remember block
        // below compares against it so that its value is built on first composition.
        val absent = Composer.Empty
        val styleRef = style
        // Every modifier chain here starts from the bare Modifier companion, so no modifier from a
        // caller reaches these nodes.
        val fillModifier = Modifier
        val offsetRef = width
        val lazyRef = density
        if (!targetState) {
            val impl = composer as Composer
            // Each branch and sub-branch uses its own replace-group key, so switching layouts
            // replaces the slot contents instead of reading another layout's remembered values.
            impl.startReplaceGroup(-1711706772)
            val list = items
            // Example: items of ring, music and alarm pick music; items of ring and alarm pick
            // ring; an empty list leaves found null.
            var found = list.firstOrNull { it.streamType == AudioManager.STREAM_MUSIC }
            if (found == null) {
                found = list.firstOrNull()
            }
            // With no stream this branch emits no node, and the single card is simply absent.
            if (found != null) {
                val modifier = fillModifier.wrapContentSize()
                impl.startReplaceGroup(1738995701)
                // changed both compares the density with the stored one and stores it. It must run
                // on every pass, in this order, before rememberedValue is read.
                val changedLazy = impl.changed(lazyRef)
                var cached = impl.rememberedValue()
                // The measure callback is remembered per density; it writes the measured width into
                // width, and the trailing number chooses its behaviour at each call site (2,
                // 0, 1).
                if (changedLazy || cached == absent) {
                    cached = WidthCaptureHandler(lazyRef, offsetRef, 2)
                    impl.updateRememberedValue(cached)
                }
                @Suppress("UNCHECKED_CAST")
                val onMeasureFn = cached as (LayoutCoordinates) -> Unit
                impl.endReplaceGroup()
                val modifier1 = modifier.onGloballyPositioned(onMeasureFn)
                // Column policy with 2 dp between children and the horizontal alignment above.
                val measurePolicy = ColumnMeasures.columnMeasure(Arrangement.spacedBy((2).dp), alignment, impl, 54)
                // The compound key hash is written to the node only when inserting or when it
                // differs from the value remembered on the previous pass.
                val hashCode = impl.compoundKeyHash.hashCode()
                val layoutNode = impl.currentCompositionLocalMap
                val modifier2 = impl.materialize(modifier1)
                ComposeUiNode.Companion.javaClass
                val factory = ComposeUiNode.Constructor
                // On first insertion createNode builds a new layout node; on recomposition useNode
                // reuses the existing one. Either way, all setters below must run before any child
                // is emitted.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(layoutNode, ComposeUiNode.SetResolvedCompositionLocals)
                val updater = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != hashCode) {
                    impl.updateRememberedValue(hashCode); impl.apply(hashCode, updater)
                }
                // The modifier is materialized against this composer first, so composed modifiers
                // are resolved before being set on the node.
                Updater<ComposeUiNode>(impl).set(modifier2, ComposeUiNode.SetModifier)
                val modifier3 = fillModifier.wrapContentSize()
                // Card colours come from surface, the panel's surface colour passed in as a
                // colour-typed long value.
                val cardColors = Forwarders.cardColors(surface, 0L, impl, 0, 14)
                val cardBorder = Forwarders.cardElevation(0f, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 62)
                // The corners follow style.cornerRadius here, whereas both list cards below use a
                // fixed 20 dp.
                val borderStroke = RoundedCornerShape((style.cornerRadius).dp)
                val editableRef = haptic
                val context1 = context
                val onActionRef = onLevel
                val onActionRef1 = onAction
                val keyRef = title
                // The single card reuses SingleStreamCardContent variant 0 with the picked stream;
                // compact is passed as its compact flag.
                Forwarders.card(modifier3, borderStroke, cardColors, cardBorder, null, Forwarders.rememberLambda(-1712316222, SingleStreamCardContent(found, styleRef, compact, onActionRef, editableRef, context1, onActionRef1, keyRef, 0), impl), impl, 196614, 16)
                // Closes the column node opened above. It runs only when a stream was found,
                // matching the startReusableNode in the same block.
                impl.endNode()
            }
            // Closes the group opened at the start of this branch even when no stream was found,
            // keeping groups balanced.
            impl.endReplaceGroup()
        } else {
            val impl = composer as Composer
            impl.startReplaceGroup(-1729224004)
            // When access holds false (no notification access), the music-access card is shown
            // instead of the list; its action opens the notification listener settings.
            if (!(access.value as Boolean)) {
                impl.startReplaceGroup(-1729547737)
                val modifier = fillModifier.padding(16.dp)
                impl.startReplaceGroup(1606782948)
                val context1 = context
                val changedContext = impl.changedInstance(context1)
                val onRefreshRef = onOpenListenerSettings
                // Using or rather than || makes both changed checks run every time, so the slot
                // sequence stays the same on each pass.
                val changedRefresh = changedContext or impl.changed(onRefreshRef)
                var cached = impl.rememberedValue()
                // The settings callback is rebuilt only when the context or onOpenListenerSettings changed.
                if (changedRefresh || cached == absent) {
                    cached = SoundSettingsOpener(context1, onRefreshRef, 1)
                    impl.updateRememberedValue(cached)
                }
                @Suppress("UNCHECKED_CAST")
                val onRefreshFn = cached as () -> Unit
                impl.endReplaceGroup()
                // The access card receives only the 16 dp padded modifier and the remembered
                // settings callback; neither the items nor the style reach it.
                PanelParts.musicAccessCard(modifier, onRefreshFn, impl, 6)
                impl.endReplaceGroup()
            } else if ((music.value as Boolean) && musicEnabled && songTitle.length > 0) {
                impl.startReplaceGroup(-1728305133)
                val modifier = fillModifier.wrapContentSize()
                // Outer row with 8 dp spacing, centred vertically. It holds the list column first
                // and then the media header.
                val rowLayout = Forwarders.rowMeasurePolicy(Arrangement.spacedBy((8).dp), Alignment.CenterVertically, impl, 54)
                val hashCode = impl.compoundKeyHash.hashCode()
                val layoutNode = impl.currentCompositionLocalMap
                val modifier1 = impl.materialize(modifier)
                ComposeUiNode.Companion.javaClass
                val factory = ComposeUiNode.Constructor
                // Opens the row node. It stays open across the nested column and the header, and
                // it is closed last by the endNode after MediaHeader.render.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasure = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(impl).set(rowLayout, setMeasure)
                val setNode = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(impl).set(layoutNode, setNode)
                val updater = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != hashCode) {
                    impl.updateRememberedValue(hashCode); impl.apply(hashCode, updater)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(impl).set(modifier1, setModifier)
                val modifier2 = fillModifier.wrapContentSize()
                // Same width capture as the other branches with selector 0. It is attached before
                // the 16 dp padding, so the reported coordinates are the outer bounds including
                // that padding.
                impl.startReplaceGroup(1738459157)
                val changedLazy = impl.changed(lazyRef)
                var cached = impl.rememberedValue()
                if (changedLazy || cached == absent) {
                    cached = WidthCaptureHandler(lazyRef, offsetRef, 0)
                    impl.updateRememberedValue(cached)
                }
                @Suppress("UNCHECKED_CAST")
                val onMeasureFn = cached as (LayoutCoordinates) -> Unit
                impl.endReplaceGroup()
                val modifier3 = (modifier2.onGloballyPositioned(onMeasureFn)).padding(16.dp)
                val measurePolicy = ColumnMeasures.columnMeasure(Arrangement.spacedBy((2).dp), alignment, impl, 54)
                val hashCode1 = impl.compoundKeyHash.hashCode()
                val layoutNode1 = impl.currentCompositionLocalMap
                val modifier4 = impl.materialize(modifier3)
                // Opens the nested column with the row's factory. Its endNode comes right after
                // the card and before the header, so the header becomes a sibling of the column
                // inside the row.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(measurePolicy, setMeasure)
                Updater<ComposeUiNode>(impl).set(layoutNode1, setNode)
                if (impl.inserting || impl.rememberedValue() != hashCode1) {
                    impl.updateRememberedValue(hashCode1); impl.apply(hashCode1, updater)
                }
                Updater<ComposeUiNode>(impl).set(modifier4, setModifier)
                val modifier5 = fillModifier.wrapContentSize()
                // The container colour is transparent, unlike the single card, which takes
                // surface.
                val cardColors = Forwarders.cardColors(Color.Transparent.value.toLong(), 0L, impl, 6, 14)
                val cardBorder = Forwarders.cardElevation(0f, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 62)
                val borderStroke = RoundedCornerShape((20).dp)
                val listItems = items
                val onActionRef = onLevel
                val editableRef = haptic
                val context2 = context
                val onActionRef1 = onAction
                val keyRef = title
                Forwarders.card(modifier5, borderStroke, cardColors, cardBorder, null, Forwarders.rememberLambda(394056332, StreamSlidersCardContent(listItems, styleRef, compact, onActionRef, editableRef, context2, onActionRef1, keyRef, 0), impl), impl, 196614, 16)
                impl.endNode()
                // onSeek is passed to the header unchanged; nothing here calls it.
                val onMeasureRef = onSeek
                // Header item placed beside the list, using the style's slider length as its width and
                // the same compact flag as the sliders.
                MediaHeader.render(fillModifier, style.sliderLength, compact, songTitle, artist, albumArt, progress, 0L, 0L, isPlaying, false, false, onPrevious, onPlayPause, onNext, onInitListener, null, onMeasureRef, title, null, impl, 6, 0)
                // Closes the outer row only after the header, so the header is laid out by the
                // row's 8 dp spacing.
                impl.endNode()
                impl.endReplaceGroup()
            } else {
                // This is the fallback when access is granted but the titled conditions fail, e.g.
                // music off, musicEnabled false or an empty songTitle.
                impl.startReplaceGroup(-1719158831)
                val modifier = fillModifier.wrapContentSize()
                impl.startReplaceGroup(1607113206)
                val changedLazy = impl.changed(lazyRef)
                var cached = impl.rememberedValue()
                if (changedLazy || cached == absent) {
                    // Selector 1 distinguishes this width capture from the single-card (2) and
                    // titled (0) layouts; all three write into the same width state.
                    cached = WidthCaptureHandler(lazyRef, offsetRef, 1)
                    impl.updateRememberedValue(cached)
                }
                @Suppress("UNCHECKED_CAST")
                val onMeasureFn = cached as (LayoutCoordinates) -> Unit
                impl.endReplaceGroup()
                // As in the titled layout, the capture sits outside the 16 dp padding, so the
                // width includes it.
                val modifier1 = (modifier.onGloballyPositioned(onMeasureFn)).padding(16.dp)
                val measurePolicy = ColumnMeasures.columnMeasure(Arrangement.spacedBy((2).dp), alignment, impl, 54)
                val hashCode = impl.compoundKeyHash.hashCode()
                val layoutNode = impl.currentCompositionLocalMap
                val modifier2 = impl.materialize(modifier1)
                ComposeUiNode.Companion.javaClass
                val factory = ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(layoutNode, ComposeUiNode.SetResolvedCompositionLocals)
                val updater = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != hashCode) {
                    impl.updateRememberedValue(hashCode); impl.apply(hashCode, updater)
                }
                Updater<ComposeUiNode>(impl).set(modifier2, ComposeUiNode.SetModifier)
                val modifier3 = fillModifier.wrapContentSize()
                val cardColors = Forwarders.cardColors(Color.Transparent.value.toLong(), 0L, impl, 6, 14)
                val cardBorder = Forwarders.cardElevation(0f, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 62)
                val borderStroke = RoundedCornerShape((20).dp)
                val editableRef = haptic
                val context1 = context
                val listItems = items
                val onActionRef = onLevel
                val onActionRef1 = onAction
                val keyRef = title
                // The list-only layout uses StreamSlidersCardContent variant 1, while the titled layout
                // uses variant 0.
                Forwarders.card(modifier3, borderStroke, cardColors, cardBorder, null, Forwarders.rememberLambda(-2030509232, StreamSlidersCardContent(listItems, styleRef, compact, onActionRef, editableRef, context1, onActionRef1, keyRef, 1), impl), impl, 196614, 16)
                // Closes the column holding the list card, before the branch group is ended.
                impl.endNode()
                impl.endReplaceGroup()
            }
            // Closes the group opened at the start of the true branch, after whichever of the
            // three layouts ran.
            impl.endReplaceGroup()
        }
        // The result is always Unit; only the composition side effects matter to callers.
        return Unit
    }
}
