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
 * Animated content for reminder display
 */
class MediaPanelAnimatedContent(
    val context: Context,
    val onRefresh: () -> Unit,
    val showTitle: Boolean,
    val title: String,
    val lazyListState: Density,
    val reminders: List<VolumeSliderData>,
    val isLoading: MutableState<Boolean>,
    val showContent: MutableState<Boolean>,
    val style: StyleSettings,
    val highlighted: Boolean,
    val subtitle: String,
    val colors: ImageBitmap?,
    val elevation: Float,
    val dismissible: Boolean,
    val onItemClick: () -> Unit,
    val onItemDelete: () -> Unit,
    val onItemEdit: () -> Unit,
    val onItemToggle: () -> Unit,
    val onMeasure: Function1<*, *>,
    val key: String,
    val offsetState: MutableState<androidx.compose.ui.unit.Dp>,
    val onAdd: () -> Unit,
    val editable: Boolean,
    val onAction: () -> Unit,
    val durationMillis: Long,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Animated content body: targetState false shows one card for a single reminder; true shows
     * either a refresh placeholder, a titled list with header, or the list alone.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any {
        val scope = p1 as AnimatedContentScope
        val targetState = p2 as Boolean
        val composer = p3 as Composer
        (p4 as Number).toInt()
        val alignment = Alignment.CenterHorizontally
        val absent = Composer.Empty
        val styleRef = style
        val fillModifier = Modifier
        val offsetRef = offsetState
        val lazyRef = lazyListState
        if (!targetState) {
            val impl = composer as Composer
            impl.startReplaceGroup(-1711706772)
            val list = reminders
            // Stream type 3 is preferred when present; otherwise the call below supplies a
            // fallback from the list, and when it yields null nothing is drawn.
            var found = list.firstOrNull { it.streamType == AudioManager.STREAM_MUSIC }
            if (found == null) {
                found = list.firstOrNull()
            }
            if (found != null) {
                val modifier = fillModifier.wrapContentSize()
                impl.startReplaceGroup(1738995701)
                val changedLazy = impl.changed(lazyRef)
                var cached = impl.rememberedValue()
                // The measure callback is remembered per lazy list state; it writes into
                // offsetState, and the trailing number chooses its behaviour at each call site (2,
                // 0, 1).
                if (changedLazy || cached == absent) {
                    cached = WidthCaptureHandler(lazyRef, offsetRef, 2)
                    impl.updateRememberedValue(cached)
                }
                @Suppress("UNCHECKED_CAST")
                val onMeasureFn = cached as (LayoutCoordinates) -> Unit
                impl.endReplaceGroup()
                val modifier1 = modifier.onGloballyPositioned(onMeasureFn)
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
                // Card colours come from durationMillis, which is passed in as a colour-typed long
                // value.
                val cardColors = Forwarders.cardColors(durationMillis, 0L, impl, 0, 14)
                val cardBorder = Forwarders.cardElevation(0f, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 62)
                val borderStroke = RoundedCornerShape((style.cornerRadius).dp)
                val editableRef = editable
                val context1 = context
                val compact = highlighted
                val onActionRef = onAdd
                val onActionRef1 = onAction
                val keyRef = key
                // The single card reuses SingleStreamCardContent variant 0 with the picked reminder;
                // highlighted is passed as the compact flag.
                Forwarders.card(modifier3, borderStroke, cardColors, cardBorder, null, Forwarders.rememberLambda(-1712316222, SingleStreamCardContent(found, styleRef, compact, onActionRef, editableRef, context1, onActionRef1, keyRef, 0), impl), impl, 196614, 16)
                impl.endNode()
            }
            // Closes the group opened at the start of this branch even when no reminder was found,
            // keeping groups balanced.
            impl.endReplaceGroup()
        } else {
            val impl = composer as Composer
            impl.startReplaceGroup(-1729224004)
            // When isLoading holds false, a placeholder with a refresh action is shown instead of
            // the list.
            if (!(isLoading.value as Boolean)) {
                impl.startReplaceGroup(-1729547737)
                val modifier = fillModifier.padding(16.dp)
                impl.startReplaceGroup(1606782948)
                val context1 = context
                val changedContext = impl.changedInstance(context1)
                val onRefreshRef = onRefresh
                val changedRefresh = changedContext or impl.changed(onRefreshRef)
                var cached = impl.rememberedValue()
                // The refresh callback is rebuilt only when the context or onRefresh changed.
                if (changedRefresh || cached == absent) {
                    cached = SoundSettingsOpener(context1, onRefreshRef, 1)
                    impl.updateRememberedValue(cached)
                }
                @Suppress("UNCHECKED_CAST")
                val onRefreshFn = cached as () -> Unit
                impl.endReplaceGroup()
                PanelParts.musicAccessCard(modifier, onRefreshFn, impl, 6)
                impl.endReplaceGroup()
            } else if ((showContent.value as Boolean) && showTitle && title.length > 0) {
                impl.startReplaceGroup(-1728305133)
                val modifier = fillModifier.wrapContentSize()
                // Horizontal row spaced by 8 holding the list card and the header item.
                val rowLayout = Forwarders.rowMeasurePolicy(Arrangement.spacedBy((8).dp), Alignment.CenterVertically, impl, 54)
                val hashCode = impl.compoundKeyHash.hashCode()
                val layoutNode = impl.currentCompositionLocalMap
                val modifier1 = impl.materialize(modifier)
                ComposeUiNode.Companion.javaClass
                val factory = ComposeUiNode.Constructor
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
                // A second node is nested inside the row; its factory and setters repeat the
                // sequence of the outer one.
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
                val cardColors = Forwarders.cardColors(Color.Transparent.value.toLong(), 0L, impl, 6, 14)
                val cardBorder = Forwarders.cardElevation(0f, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 62)
                val borderStroke = RoundedCornerShape((20).dp)
                val listItems = reminders
                val compact = highlighted
                val onActionRef = onAdd
                val editableRef = editable
                val context2 = context
                val onActionRef1 = onAction
                val keyRef = key
                Forwarders.card(modifier5, borderStroke, cardColors, cardBorder, null, Forwarders.rememberLambda(394056332, StreamSlidersCardContent(listItems, styleRef, compact, onActionRef, editableRef, context2, onActionRef1, keyRef, 0), impl), impl, 196614, 16)
                // Closes the inner node before the header item is added to the outer row.
                impl.endNode()
                val onMeasureRef = onMeasure
                // Header item placed beside the list, using the style's slider length and the same
                // highlighted flag as compact.
                MediaHeader.render(fillModifier, style.sliderLength, compact, title, subtitle, colors, elevation, 0L, 0L, dismissible, false, false, onItemClick, onItemDelete, onItemEdit, onItemToggle, null, onMeasureRef, key, null, impl, 6, 0)
                // Closes the outer row node.
                impl.endNode()
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(-1719158831)
                val modifier = fillModifier.wrapContentSize()
                impl.startReplaceGroup(1607113206)
                val changedLazy = impl.changed(lazyRef)
                var cached = impl.rememberedValue()
                if (changedLazy || cached == absent) {
                    cached = WidthCaptureHandler(lazyRef, offsetRef, 1)
                    impl.updateRememberedValue(cached)
                }
                @Suppress("UNCHECKED_CAST")
                val onMeasureFn = cached as (LayoutCoordinates) -> Unit
                impl.endReplaceGroup()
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
                val editableRef = editable
                val context1 = context
                val listItems = reminders
                val compact = highlighted
                val onActionRef = onAdd
                val onActionRef1 = onAction
                val keyRef = key
                // The list-only layout uses StreamSlidersCardContent variant 1, while the titled layout
                // uses variant 0.
                Forwarders.card(modifier3, borderStroke, cardColors, cardBorder, null, Forwarders.rememberLambda(-2030509232, StreamSlidersCardContent(listItems, styleRef, compact, onActionRef, editableRef, context1, onActionRef1, keyRef, 1), impl), impl, 196614, 16)
                impl.endNode()
                impl.endReplaceGroup()
            }
            impl.endReplaceGroup()
        }
        return Unit
    }
}
