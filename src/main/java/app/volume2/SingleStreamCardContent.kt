/*
 * Renders a stream card's body as a padded column holding one volume slider for a single
 * VolumeSliderData item. Both variants follow the same path: skip when the changed flags and
 * composer allow it, emit the column node, and convert the item to VolumeStreamData on a 0–15
 * scale. Each then builds a VolumeSliderStyle and icon set from StyleSettings, remembers the
 * level-change and action callbacks, calls a VolumeSliders composable and closes the node. Variant
 * 0 uses VolumeSliderWithLabel with sizes scaled from the slider length. Any other variant uses
 * VolumeLevelIndicator with the style's own corner radius and spacing and two different icons.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.volume2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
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

/**
 * Content lambda for one stream card: takes a scope, a composer and a changed-flags int, and
 * renders a single slider row for the stream [item]; variant picks between two visual layouts.
 */
class SingleStreamCardContent(
    val item: VolumeSliderData,
    val style: StyleSettings,
    val compact: Boolean,
    val onLevel: Function0<*>,
    val haptic: Boolean,
    val context: Context,
    val onAction: Function0<*>,
    val title: String,
    val variant: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Arguments arrive in the order scope, composer, changed flags; each is cast to its expected
     * type and throws on a mismatch.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val cardScope = scope as ColumnScope
        val composerA = composer as Composer
        val intValue = (changed as Number).toInt()
        // Only 0 selects the labelled slider; 1 and every other value fall to the else branch and
        // render the indicator.
        when (variant) {
            0 -> {
                val impl = composerA as Composer
                // Worked flags: changed 16 masks to 16, so the body is skipped when the composer
                // is skipping and the previous column stays in place. Changed 17 or 0 masks to 17
                // or 0, so the body always recomposes.
                if ((intValue and 0x11) == 16 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    // Column with 16 padding around it, children centred horizontally by the
                    // alignment below.
                    val modifier = Modifier.padding(16.dp)
                    val verticalAlignment = Alignment.CenterHorizontally
                    // Children are stacked from the top and centred horizontally.
                    val measurePolicy = ColumnMeasures.columnMeasure(Arrangement.Top, verticalAlignment, composerA, 48)
                    val impl1 = composerA as Composer
                    val hashCode = impl1.compoundKeyHash.hashCode()
                    val layoutNode = impl1.currentCompositionLocalMap
                    val modifierResolved = composerA.materialize(modifier)
                    ComposeUiNode.Companion.javaClass
                    val factory = ComposeUiNode.Constructor
                    // Emits or reuses the column node. Its policy, locals, key hash and modifier
                    // must be set before the slider is emitted as its child, and endNode below
                    // closes it.
                    impl1.startReusableNode()
                    if (impl1.inserting) {
                        impl1.createNode(factory)
                    } else {
                        impl1.useNode()
                    }
                    Updater<ComposeUiNode>(composerA).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composerA).set(layoutNode, ComposeUiNode.SetResolvedCompositionLocals)
                    val updater = ComposeUiNode.SetCompositeKeyHash
                    if (impl1.inserting || impl1.rememberedValue() != hashCode) {
                        impl1.updateRememberedValue(hashCode); impl1.apply(hashCode, updater)
                    }
                    Updater<ComposeUiNode>(composerA).set(modifierResolved, ComposeUiNode.SetModifier)
                    // The level is the item's value scaled to 15 steps and truncated: 0.5 gives 7
                    // and 1.0 gives 15. The 15 passed alongside it in VolumeStreamData is the
                    // maximum.
                    val level = (item.value * 15).toInt()
                    val icon = item.icon
                    val streamType = item.streamType
                    val streamName = item.streamName
                    val isActive = item.isActive
                    val streamData = VolumeStreamData(streamType, streamName, icon, level, 15, true, isActive)
                    // Example with sliderWidth 50, sliderLength 200 and panelSpacing 10: width 20,
                    // a scaled length of 120 when compact or 160 otherwise, and spacing 6.
                    val sliderWidth = style.sliderWidth * 0.4F
                    val sliderLength = style.sliderLength
                    val cornerRadius = if (compact) sliderLength * 0.6F else sliderLength * 0.8F
                    val panelSpacing = style.panelSpacing * 0.6F
                    val impl3 = composerA as Composer
                    // The icon set sits in its own replace group so the vector resource lookup
                    // keeps a fixed slot. Only the ring icon differs from the shared StreamIcons.
                    impl3.startReplaceGroup(551526848)
                    val mediaIcon = StreamIcons.media
                    val ringIcon = Forwarders.vector(impl3, R.drawable.line_bell_svgrepo_com)
                    val notificationIcon = StreamIcons.notification
                    val alarmIcon = StreamIcons.alarm
                    val systemIcon = StreamIcons.system
                    val callIcon = StreamIcons.call
                    val iconTheme = VolumeStyleIcons(mediaIcon, ringIcon, notificationIcon, alarmIcon, systemIcon, callIcon)
                    impl3.endReplaceGroup()
                    val backgroundColor = style.accentColorLong
                    val inactiveTrackColor = style.gradientAccentColorLong
                    // This variant passes the scaled length in the second slot and 100 in the
                    // third; the other variant passes the scaled length and style.cornerRadius
                    // there.
                    val sliderStyle = VolumeSliderStyle(sliderWidth, cornerRadius, 100.0F, panelSpacing, backgroundColor, inactiveTrackColor, iconTheme)
                    impl1.startReplaceGroup(1187229508)
                    // The callback is rebuilt only when the item, onLevel, haptic flag
                    // or context changed, or when nothing is cached yet; otherwise the remembered
                    // instance is reused so the row sees a stable lambda.
                    val changedReminder = impl1.changed(item)
                    // Using or rather than || runs all four changed checks on every pass, so each
                    // stores its value and the slot order stays fixed.
                    val onActionChanged = changedReminder or impl1.changed(onLevel)
                    val changedEnabled = onActionChanged or impl1.changed(haptic)
                    val changedContext = changedEnabled or impl1.changedInstance(context)
                    var cached = impl1.rememberedValue()
                    val absent = Composer.Empty
                    if (changedContext || cached == absent) {
                        // The trailing 4 selects LevelChangeAction's behaviour for this card; the
                        // indicator variant passes 8.
                        val callback = LevelChangeAction(item, onLevel, context, haptic, 4)
                        impl1.updateRememberedValue(callback)
                        cached = callback
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onValueChange = cached as (Float) -> Unit
                    impl1.endReplaceGroup()
                    // The action callback has its own group and is rebuilt only when onAction
                    // changes, wrapped with NullableRunnable and selector 10 here, 15 in the other
                    // variant.
                    impl1.startReplaceGroup(1187243419)
                    val onActionRemembered = onAction
                    val changedAction = impl1.changed(onActionRemembered)
                    var cached1 = impl1.rememberedValue()
                    if (changedAction || cached1 == absent) {
                        cached1 = NullableRunnable(onActionRemembered, 10)
                        impl1.updateRememberedValue(cached1)
                    }
                    val onActionFunction = cached1 as () -> Unit
                    impl1.endReplaceGroup()
                    // The labelled slider receives the converted stream data, the scaled style,
                    // both remembered callbacks and the title.
                    VolumeSliders.VolumeSliderWithLabel(streamData, sliderStyle, onValueChange, onActionFunction, false, true, title, composerA, 221184, 0)
                    // Must pair with the startReusableNode above, or the composer's node stack is
                    // left unbalanced for the caller.
                    impl1.endNode()
                }
                return Unit
            }
            else -> {
                val impl = composerA as Composer
                // Same skip rule as variant 0: flags masking to 16 with a skipping composer leave
                // the existing column untouched.
                if ((intValue and 0x11) == 16 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(16.dp)
                    val verticalAlignment = Alignment.CenterHorizontally
                    val measurePolicy = ColumnMeasures.columnMeasure(Arrangement.Top, verticalAlignment, composerA, 48)
                    val impl1 = composerA as Composer
                    val hashCode = impl1.compoundKeyHash.hashCode()
                    val layoutNode = impl1.currentCompositionLocalMap
                    val modifierResolved = composerA.materialize(modifier)
                    ComposeUiNode.Companion.javaClass
                    val factory = ComposeUiNode.Constructor
                    impl1.startReusableNode()
                    if (impl1.inserting) {
                        impl1.createNode(factory)
                    } else {
                        impl1.useNode()
                    }
                    Updater<ComposeUiNode>(composerA).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composerA).set(layoutNode, ComposeUiNode.SetResolvedCompositionLocals)
                    val updater = ComposeUiNode.SetCompositeKeyHash
                    if (impl1.inserting || impl1.rememberedValue() != hashCode) {
                        impl1.updateRememberedValue(hashCode); impl1.apply(hashCode, updater)
                    }
                    Updater<ComposeUiNode>(composerA).set(modifierResolved, ComposeUiNode.SetModifier)
                    // Same 0–15 conversion as variant 0, e.g. a value of 0.8 gives 12.
                    val level = (item.value * 15).toInt()
                    val icon = item.icon
                    val streamType = item.streamType
                    val streamName = item.streamName
                    val isActive = item.isActive
                    val streamData = VolumeStreamData(streamType, streamName, icon, level, 15, true, isActive)
                    val sliderWidth = style.sliderWidth * 0.4F
                    // Here the compact factor scales the length itself: sliderLength 200 becomes
                    // 120 when compact or 160 otherwise. Corner radius and panel spacing below are
                    // taken from the style unscaled.
                    val sliderLength = style.sliderLength * (if (compact) 0.6F else 0.8F)
                    val impl3 = composerA as Composer
                    // A separate group key for this icon set, in which both the ring and alarm
                    // icons are loaded from vector resources.
                    impl3.startReplaceGroup(-597599710)
                    val mediaIcon = StreamIcons.media
                    val ringIcon = Forwarders.vector(impl3, R.drawable.bell_reminder_svgrepo_com)
                    val notificationIcon = StreamIcons.notification
                    val alarmIcon = Forwarders.vector(impl3, R.drawable.alarm5)
                    val systemIcon = StreamIcons.system
                    val callIcon = StreamIcons.call
                    val iconTheme = VolumeStyleIcons(mediaIcon, ringIcon, notificationIcon, alarmIcon, systemIcon, callIcon)
                    impl3.endReplaceGroup()
                    val backgroundColor = style.accentColorLong
                    val inactiveTrackColor = style.gradientAccentColorLong
                    val cornerRadius = style.cornerRadius
                    val panelSpacing = style.panelSpacing
                    val sliderStyle = VolumeSliderStyle(sliderWidth, sliderLength, cornerRadius, panelSpacing, backgroundColor, inactiveTrackColor, iconTheme)
                    impl1.startReplaceGroup(671841195)
                    // The same remembered level callback as variant 0, rebuilt only on a change of
                    // item, onLevel, haptic or context, here with selector 8.
                    val changedReminder = impl1.changed(item)
                    val onActionChanged = changedReminder or impl1.changed(onLevel)
                    val changedEnabled = onActionChanged or impl1.changed(haptic)
                    val changedContext = changedEnabled or impl1.changedInstance(context)
                    var cached = impl1.rememberedValue()
                    val absent = Composer.Empty
                    if (changedContext || cached == absent) {
                        val callback = LevelChangeAction(item, onLevel, context, haptic, 8)
                        impl1.updateRememberedValue(callback)
                        cached = callback
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onValueChange = cached as (Float) -> Unit
                    impl1.endReplaceGroup()
                    impl1.startReplaceGroup(671854948)
                    val onActionRemembered = onAction
                    val changedAction = impl1.changed(onActionRemembered)
                    var cached1 = impl1.rememberedValue()
                    if (changedAction || cached1 == absent) {
                        cached1 = NullableRunnable(onActionRemembered, 15)
                        impl1.updateRememberedValue(cached1)
                    }
                    val onActionFunction = cached1 as () -> Unit
                    impl1.endReplaceGroup()
                    // The level indicator replaces the labelled slider and receives the same data,
                    // callbacks and title.
                    VolumeSliders.VolumeLevelIndicator(streamData, sliderStyle, onValueChange, onActionFunction, false, false, title, composerA, 24576)
                    // Closes the column node opened in this branch, before returning Unit.
                    impl1.endNode()
                }
                return Unit
            }
        }
    }
}
