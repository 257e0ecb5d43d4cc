/*
 * Supplies the content for each state of an animated container keyed by a Boolean expanded flag.
 * When collapsed, it picks one slider, preferring the music stream, and shows it in a clickable,
 * elevated, rounded card coloured containerColor, with a VolumeIconCardContent inside. Clicking
 * runs a MediaToggleAction that also holds expandedState. When expanded, it shows a padded column
 * with a transparent, flat card whose content is a StreamSliderCardContent for every item. Both
 * branches hand density and widthState to a WidthCaptureHandler, either directly or through
 * StreamSliderCardContent. Each branch uses its own replace-group key, so switching state replaces
 * the composed content rather than reusing it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.volume2

import android.content.Context
import android.media.AudioManager
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.layout.ColumnMeasures
import app.style.StyleSettings
import compose.Forwarders

class VolumeAnimatedContent(
    val `$containerColor`: Long,
    val `$innerContainerColor`: Long,
    val `$onValueChange`: () -> Unit,
    val `$onAction`: () -> Unit,
    val `$style`: StyleSettings,
    val `$widthState`: MutableState<Dp>,
    val `$expandedState`: MutableState<Boolean>,
    val `$context`: Context,
    val `$density`: Density,
    val `$title`: String,
    val `$items`: List<VolumeSliderData>,
    val `$compact`: Boolean,
    val `$haptic`: Boolean,
    val `$isDark`: Boolean
) : (AnimatedContentScope, Boolean, Composer, Int) -> Unit {
    /**
     * Unlike the card content classes, this invoke has no skip check, so it re-emits its branch on
     * every call.
     */
    override fun invoke(
        scope: AnimatedContentScope,
        expanded: Boolean,
        composer: Composer,
        changed: Int
    ) {
        // Shared by the column policies of both branches.
        val centerHorizontally = Alignment.CenterHorizontally
        val style = `$style`
        val modifier = Modifier
        // When collapsed a single card is shown; when expanded the full slider card is
        // shown.
        if (!expanded) {
            // This group key differs from the expanded branch's key, so the slot table never mixes
            // remembered values from the two layouts.
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(1955614703)
            val sliderList = `$items`
            // Prefer the music stream, otherwise the first slider
            var sliderData = sliderList.firstOrNull { it.streamType == AudioManager.STREAM_MUSIC }
            if (sliderData == null) {
                sliderData = sliderList.firstOrNull()
            }
            // With an empty items list no card is emitted, and only the empty group remains.
            if (sliderData != null) {
                val cardModifier = modifier.wrapContentSize()
                composerImpl.startReplaceGroup(1143356800)
                // rememberedValue returns Composer.Empty on the first pass, which triggers
                // creation of the callback below.
                var sizeCallback = composerImpl.rememberedValue()
                val empty = Composer.Empty
                // The size callback captures only density and widthState, so it is created once and
                // never rebuilt.
                if (sizeCallback === empty) {
                    sizeCallback = WidthCaptureHandler(`$density`, `$widthState`, 5)
                    composerImpl.updateRememberedValue(sizeCallback)
                }
                composerImpl.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                val measuredModifier = cardModifier.onGloballyPositioned(sizeCallback as (LayoutCoordinates) -> Unit)
                // Column children are spaced 2dp apart and centred horizontally, the same policy
                // the expanded branch uses.
                val columnPolicy = ColumnMeasures.columnMeasure(Arrangement.spacedBy((2).dp), centerHorizontally, composerImpl, 54)
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composerImpl.materialize(measuredModifier)
                val createNode = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                // Creates the column node on first composition and reuses it afterwards; the
                // matching endNode sits just before this branch's group closes.
                if (composerImpl.inserting) {
                    composerImpl.createNode(createNode)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is pushed to the node only on insertion or when it
                // differs from the remembered value.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
                val innerModifier = modifier.wrapContentSize()
                composerImpl.startReplaceGroup(-1786653739)
                val onToggle = `$onValueChange`
                val enabled = `$haptic`
                val context = `$context`
                val inputsChanged = composerImpl.changed(onToggle) or composerImpl.changed(enabled) or composerImpl.changedInstance(context)
                var onClick = composerImpl.rememberedValue()
                // The click callback is rebuilt when the toggle, haptic flag or context changes;
                // expandedState is captured but not checked.
                if (inputsChanged || onClick === empty) {
                    // MediaToggleAction receives onValueChange, context, expandedState and the
                    // haptic flag, and becomes the card's click handler below.
                    onClick = MediaToggleAction(onToggle, context, `$expandedState`, enabled, 3)
                    composerImpl.updateRememberedValue(onClick)
                }
                composerImpl.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                val clickableModifier = innerModifier.clickable(onClick = onClick as () -> Unit)
                // The collapsed card colour is containerColor, an ARGB colour value.
                val cardColors = Forwarders.cardColors(`$containerColor`, 0L, composerImpl, 0, 14)
                // The collapsed card is raised with 4f elevation, while the expanded card uses
                // none.
                val cardElevation = Forwarders.cardElevation(4f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 62)
                val cardShape = RoundedCornerShape((20).dp)
                // The inner content is VolumeIconCardContent, which gets innerContainerColor
                // rather than containerColor, so the inner and outer cards can differ in colour.
                Forwarders.card(
                    clickableModifier,
                    cardShape,
                    cardColors,
                    cardElevation,
                    null,
                    Forwarders.rememberLambda(
                        546195770,
                        VolumeIconCardContent(
                            containerColor = `$innerContainerColor`,
                            sliderData = sliderData,
                            style = style,
                            compact = `$compact`,
                            onValueChange = onToggle,
                            haptic = enabled,
                            context = context,
                            onAction = `$onAction`,
                            title = `$title`,
                            isDark = `$isDark`
                        ),
                        composerImpl
                    ),
                    composerImpl,
                    196608,
                    16
                )
                // Closes the column node; this must come before endReplaceGroup, which ends the
                // collapsed branch's group.
                composerImpl.endNode()
            }
            composerImpl.endReplaceGroup()
        } else {
            val composerImpl = composer as Composer
            // This group key is distinct from the collapsed branch's key.
            composerImpl.startReplaceGroup(1948069210)
            // Adds 16dp of padding on every side of the wrapped content.
            val columnModifier = (
                modifier.wrapContentSize()).padding(
                16.dp
            )
            // Uses the same 2dp centred column policy as the collapsed branch.
            val columnPolicy = ColumnMeasures.columnMeasure(Arrangement.spacedBy((2).dp), centerHorizontally, composerImpl, 54)
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(columnModifier)
            val createNode = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
            val cardModifier = modifier.wrapContentSize()
            // Transparent colours and zero elevation leave only the sliders' own styling visible
            // in the expanded state.
            val cardColors = Forwarders.cardColors(Color.Transparent.value.toLong(), 0L, composerImpl, 6, 14)
            val cardElevation = Forwarders.cardElevation(0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 62)
            val cardShape = RoundedCornerShape((20).dp)
            // The card content is StreamSliderCardContent, which receives all items, not just the
            // single slider chosen when collapsed.
            Forwarders.card(
                cardModifier,
                cardShape,
                cardColors,
                cardElevation,
                null,
                Forwarders.rememberLambda(
                    -1203022165,
                    StreamSliderCardContent(
                        style = style,
                        density = `$density`,
                        widthState = `$widthState`,
                        items = `$items`,
                        compact = `$compact`,
                        onValueChange = `$onValueChange`,
                        haptic = `$haptic`,
                        context = `$context`,
                        onAction = `$onAction`,
                        title = `$title`
                    ),
                    composerImpl
                ),
                composerImpl,
                196614,
                16
            )
            // Closes the column node, then the expanded-branch group.
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        }
    }
}
