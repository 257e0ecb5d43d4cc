/*
 * Composes the expanded volume panel: a centred column node holding one row node, and inside the
 * row one VolumeLevelIndicator for each VolumeSliderData in items. Each slider's level, dimensions
 * and colours come from its item and from style. Its two callbacks are kept in the composer's slot
 * table, so recompositions reuse them until their inputs change. The row reports its global
 * position to a WidthCaptureHandler built from density and widthState. Nodes and groups are opened
 * and closed by hand, so every start call must stay paired with its end call, in reverse order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.volume2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.layout.ColumnMeasures
import app.style.StreamIcons
import app.style.StyleSettings
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData
import app.style.VolumeStyleIcons
import app.ui.util.VolumeSliders
import com.galberia.volumestyle.R
import compose.Forwarders

class StreamSliderCardContent(
    val style: StyleSettings,
    val density: Density,
    val widthState: MutableState<Dp>,
    val items: List<VolumeSliderData>,
    val compact: Boolean,
    val onValueChange: () -> Unit,
    val haptic: Boolean,
    val context: Context,
    val onAction: () -> Unit,
    val title: String
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // Skips the whole body when the masked changed bits equal 16 (bit 4 set, bit 0 clear) and
        // the composer reports skipping; skipToGroupEnd then keeps the nodes that were emitted
        // before, unchanged.
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val modifier = Modifier
            val columnModifier = modifier.wrapContentHeight()
            val centerHorizontally = Alignment.CenterHorizontally
            // Column children are spaced 12dp apart and centred horizontally.
            val columnPolicy = ColumnMeasures.columnMeasure(Arrangement.spacedBy((12).dp), centerHorizontally, composer, 54)
            val composerImpl = composer as Composer
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composer.materialize(columnModifier)
            val createNode = ComposeUiNode.Constructor
            // Outer layout node
            composerImpl.startReusableNode()
            // On first composition a new layout node is created; on recomposition the existing
            // node at this position is reused. This start is closed by the second endNode at the
            // bottom.
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            // Updater.set writes the measure policy, locals and modifier to the node only when the
            // value differs from the last one applied.
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is stored in a slot and pushed to the node only on insertion
            // or when it differs from the stored value.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(materialized, setModifier)
            val style = this.style
            val rowArrangement = Arrangement.spacedBy((style.panelSpacing).dp)
            val rowModifier = (
                modifier.padding(vertical = (0).dp)).wrapContentHeight(
            )
            // This replace group isolates the remembered size-callback slot and must close before
            // the row node starts.
            composerImpl.startReplaceGroup(514138751)
            val density = this.density
            val densityChanged = composerImpl.changed(density)
            var sizeCallback = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (densityChanged || sizeCallback === empty) {
                // The size callback is remembered and rebuilt only when density changes, so each
                // recomposition passes the same instance instead of allocating a new one.
                sizeCallback = WidthCaptureHandler(density, widthState, 3)
                composerImpl.updateRememberedValue(sizeCallback)
            }
            composerImpl.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            val measuredModifier = rowModifier.onGloballyPositioned(sizeCallback as (LayoutCoordinates) -> Unit)
            // Row children are spaced by style.panelSpacing and aligned to the top.
            val rowPolicy = Forwarders.rowMeasurePolicy(rowArrangement, Alignment.Top, composer, 0)
            val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
            val rowLocalMap = composerImpl.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(measuredModifier)
            // Row layout node holding the sliders
            composerImpl.startReusableNode()
            // The row node is nested inside the column and is closed by the first of the two
            // endNode calls.
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                composerImpl.updateRememberedValue(rowKeyHash); composerImpl.apply(rowKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
            // One group wraps the whole loop, so each item's remembered slots are matched by
            // position; if items are reordered, the changed(sliderData) check rebuilds the level
            // callback.
            composerImpl.startReplaceGroup(-1339333796)
            for (sliderData in items) {
                // The item value is scaled to a 0-15 level and truncated: 0.5 gives 7 and 1.0
                // gives 15; nothing here clamps it, so 1.2 gives 18.
                val streamData: VolumeStreamData = VolumeStreamData(
                    type = sliderData.streamType,
                    name = sliderData.streamName,
                    icon = sliderData.icon,
                    currentLevel = (sliderData.value * 15).toInt(),
                    maxLevel = 15,
                    isVisible = true,
                    isActive = sliderData.isActive
                )
                // Each slider takes 40% of sliderWidth, so a width of 100 gives 40.
                val adjustedWidth: Float = style.sliderWidth * 0.4f
                // Compact cards shorten sliders to 60% of sliderLength, others to 80%; with a
                // sliderLength of 200 that gives 120 or 160.
                val adjustedLength: Float = style.sliderLength * (if (compact) 0.6f else 0.8f)
                // The ring and alarm icons come from drawable resource ids through
                // Forwarders.vector, resolved inside this group on every pass; the other four
                // icons are fixed StreamIcons values.
                composerImpl.startReplaceGroup(-597599710)
                val icons = VolumeStyleIcons(
                    mediaIcon = StreamIcons.media,
                    ringIcon = Forwarders.vector(composerImpl, R.drawable.bell_reminder_svgrepo_com),
                    notificationIcon = StreamIcons.notification,
                    alarmIcon = Forwarders.vector(composerImpl, R.drawable.alarm5),
                    systemIcon = StreamIcons.system,
                    callIcon = StreamIcons.call
                )
                composerImpl.endReplaceGroup()
                // Active and inactive track colours come from style.accentColorLong and
                // style.gradientAccentColorLong; corner radius and panel spacing pass through
                // unchanged.
                val channel: VolumeSliderStyle = VolumeSliderStyle(
                    sliderWidth = adjustedWidth,
                    sliderLength = adjustedLength,
                    cornerRadius = style.cornerRadius,
                    panelSpacing = style.panelSpacing,
                    activeTrackColor = style.accentColorLong,
                    inactiveTrackColor = style.gradientAccentColorLong,
                    icons = icons
                )
                composerImpl.startReplaceGroup(671639627)
                val onToggle = onValueChange
                val enabled = haptic
                // changed compares by equality and changedInstance by identity. Because
                // VolumeSliderData is a data class, an item equal to the last one keeps the old
                // callback even if it is a new object.
                val inputsChanged = composerImpl.changed(onToggle) or composerImpl.changed(enabled) or
                    composerImpl.changedInstance(context) or composerImpl.changed(sliderData)
                var onChange = composerImpl.rememberedValue()
                if (inputsChanged || onChange === empty) {
                    // LevelChangeAction receives the whole item along with onValueChange, context
                    // and the haptic flag.
                    val callback = LevelChangeAction(onToggle, context, sliderData, enabled, 7)
                    composerImpl.updateRememberedValue(callback)
                    onChange = callback
                }
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(671653380)
                val action = onAction
                val actionChanged = composerImpl.changed(action)
                var onClick = composerImpl.rememberedValue()
                // The click callback depends only on onAction, so it survives changes to items and
                // to haptic.
                if (actionChanged || onClick === empty) {
                    onClick = NullableRunnable(action, 14)
                    composerImpl.updateRememberedValue(onClick)
                }
                composerImpl.endReplaceGroup()
                // Both callbacks are cast back to function types because the remembered slots hold
                // them as Any?.
                @Suppress("UNCHECKED_CAST")
                VolumeSliders.VolumeLevelIndicator(
                    streamData,
                    channel,
                    onChange as (Float) -> Unit,
                    onClick as () -> Unit,
                    false,
                    false,
                    title,
                    composer,
                    24576
                )
            }
            // Closing order mirrors opening order: the loop group, then the row node, then the
            // column node.
            composerImpl.endReplaceGroup()
            composerImpl.endNode()
            composerImpl.endNode()
        }
    }
}
