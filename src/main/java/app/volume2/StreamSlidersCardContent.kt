/*
 * Builds a row of volume sliders, one for each VolumeSliderData, as the content of a card column,
 * and wires each slider's changes back to its own item. invoke wraps Body in a composable lambda
 * and runs it with the caller's Composer. Body picks a layout by variant, turns each item into a
 * VolumeStreamData with a level from 0 to 15, and builds a VolumeSliderStyle scaled from the
 * shared StyleSettings. It then hands both to VolumeSliders.VolumeSliderWithLabel. Each value
 * change runs onLevel, then an optional haptic tick, then the item's own onValueChange, and the
 * row-click callback runs onAction.
 */
@file:Suppress("UNCHECKED_CAST")

package app.volume2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.style.StreamIcons
import app.ui.util.VolumeSliders
import app.util.SoundModeUtils
import app.style.StyleSettings
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData
import app.style.VolumeStyleIcons
import com.galberia.volumestyle.R

/**
 * A function object used as ColumnScope card content. Apart from the item list, its fields are
 * callbacks and style settings shared by every slider it draws.
 */
class StreamSlidersCardContent(
    private val items: List<VolumeSliderData>,
    private val style: StyleSettings,
    private val compact: Boolean,
    private val onLevel: () -> Unit,
    private val haptic: Boolean,
    private val context: Context,
    private val onAction: () -> Unit,
    private val title: String,
    private val variant: Int
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * The two variants differ only in the gap between items (12dp for 0, 24dp otherwise) and in
     * the slider's own padding (0 for 0, style.panelSpacing otherwise); any other change has to be made in
     * both branches.
     */
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        // The same cast as in LevelBarContent: the composable lambda is run as a plain function of
        // Composer and Int, so the non-composable invoke can compose Body in the caller's
        // composition with 1 as the Int.
        val body: @Composable () -> Unit = { Body(p1) }
        (body as (Composer, Int) -> Unit)(p2, 1)
    }

    /**
     * Body is composable so that it can call vectorResource and VolumeSliderWithLabel; it
     * recomposes with the caller, rebuilding every slider's data and style each time.
     */
    @Composable
    private fun Body(p1: ColumnScope) {
        // Only the exact value 0 selects the first layout; any other value, negative ones
        // included, falls through to the second.
        when (variant){
            0 ->{
                Column(
                    modifier = Modifier.wrapContentSize(),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The sliders sit side by side in a single Row that wraps its content, so a
                    // longer item list makes the row wider rather than breaking onto a new line.
                    Row(
                        modifier = Modifier
                            .padding(vertical = 4.dp)
                            .wrapContentSize(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // One VolumeSliders is built per item, in list order; an empty list
                        // leaves an empty row.
                        items.forEach { it: VolumeSliderData ->
                            var data = VolumeStreamData(
                                type = it.streamType,
                                name = it.streamName,
                                icon =  it.icon,
                                currentLevel = (it.value * 15).toInt(),
                                maxLevel = 15,
                                isVisible = true,
                                isActive = it.isActive
                            )
                            // Scaling example: with sliderWidth 40 and sliderLength 200, each
                            // slider gets width 16, and length 120 when compact or 160 otherwise.
                            // Corner radius and track colours pass through unchanged. The ring
                            // icon is loaded from a drawable resource, while the other five icons
                            // come from StreamIcons.
                            var sliderStyle = VolumeSliderStyle(
                                sliderWidth = style.sliderWidth * 0.4f,
                                sliderLength = style.sliderLength * (if (compact) 0.6f else 0.8f),
                                cornerRadius = style.cornerRadius,
                                panelSpacing = 0f,
                                activeTrackColor = style.accentColorLong,
                                inactiveTrackColor = style.gradientAccentColorLong,
                                icons = VolumeStyleIcons(
                                    mediaIcon = StreamIcons.media,
                                    ringIcon = ImageVector.vectorResource(R.drawable.line_bell_svgrepo_com),
                                    notificationIcon = StreamIcons.notification,
                                    alarmIcon = StreamIcons.alarm,
                                    systemIcon = StreamIcons.system,
                                    callIcon = StreamIcons.call
                                )
                            )
                            // Every slider's row callback runs the same card-wide onAction, so the
                            // callback cannot tell which item was clicked.
                            var onRowClick1 : () -> Unit = {
                                onAction()
                            }
                            // onLevel runs and the stream volume is written on every change;
                            // the haptic tick plays only when haptic is true.
                            var  onStateChange = { v: Float ->
                                onLevel()
                                if(haptic) {
                                    // The tick itself is always asked for here; the haptic
                                    // check above decides.
                                    SoundModeUtils.haptic(
                                        context,
                                        true
                                    )
                                }
                                it.onValueChange(v)
                            }
                            // The Composer and the two trailing Int arguments are passed
                            // explicitly here (currentComposer, 0, 0). Every slider gets the same
                            // title.
                            VolumeSliders.VolumeSliderWithLabel(
                                data,
                                sliderStyle,
                                onStateChange,
                                onRowClick1,
                                false,
                                false, title, currentComposer, 0, 0
                            )
                        }
                    }
                }
            }
            else ->{
                Column(
                    modifier = Modifier.wrapContentSize(),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Here the sliders are 24dp apart instead of 12dp; the outer column keeps 12dp
                    // spacing in both layouts.
                    Row(
                        modifier = Modifier
                            .padding(vertical = 4.dp)
                            .wrapContentSize(),
                        horizontalArrangement = Arrangement.spacedBy(24.dp)
                    ) {
                        // currentLevel maps the item's value onto 0..15 by truncation: 0.5 gives
                        // 7.5, which becomes 7, and 1.0 gives 15, so a level only reaches 15 at
                        // the full value.
                        items.forEach { it: VolumeSliderData ->
                            var data = VolumeStreamData(
                                type = it.streamType,
                                name = it.streamName,
                                icon =  it.icon,
                                currentLevel = (it.value * 15).toInt(),
                                maxLevel = 15,
                                isVisible = true,
                                isActive = it.isActive
                            )
                            var sliderStyle = VolumeSliderStyle(
                                sliderWidth = style.sliderWidth * 0.4f,
                                sliderLength = style.sliderLength * (if (compact) 0.6f else 0.8f),
                                cornerRadius = style.cornerRadius,
                                panelSpacing = style.panelSpacing,
                                activeTrackColor = style.accentColorLong,
                                inactiveTrackColor = style.gradientAccentColorLong,
                                icons = VolumeStyleIcons(
                                    mediaIcon = StreamIcons.media,
                                    ringIcon = ImageVector.vectorResource(R.drawable.line_bell_svgrepo_com),
                                    notificationIcon = StreamIcons.notification,
                                    alarmIcon = StreamIcons.alarm,
                                    systemIcon = StreamIcons.system,
                                    callIcon = StreamIcons.call
                                )
                            )
                            // As in variant 0, the click is forwarded to onAction with no item
                            // information.
                            var onRowClick1 : () -> Unit = {
                                onAction()
                            }
                            // Order on each change: onLevel runs first, then the optional tick,
                            // and only then the item's onValueChange, so onLevel runs before the
                            // new value reaches the item.
                            var  onStateChange = { v: Float ->
                                onLevel()
                                if(haptic) {
                                    // Same haptic check as in variant 0; only the spacing and
                                    // slider padding differ.
                                    SoundModeUtils.haptic(
                                        context,
                                        true
                                    )
                                }
                                it.onValueChange(v)
                            }
                            // This call is the same as in variant 0; only the style built above
                            // differs.
                            VolumeSliders.VolumeSliderWithLabel(
                                data,
                                sliderStyle,
                                onStateChange,
                                onRowClick1,
                                false,
                                false, title, currentComposer, 0, 0
                            )
                        }
                    }
                }
            }
        }
    }
    }
