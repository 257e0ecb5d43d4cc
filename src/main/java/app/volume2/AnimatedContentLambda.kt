/*
 * Draws the volume panel content for an expand/collapse animation. When expanded, it shows a
 * bottom-aligned row with one slider per item; when collapsed, it shows a padded box with a single
 * slider. Each slider gets three things: a VolumeStreamData built from its item, with the value
 * scaled against a maximum of 15; a VolumeSliderStyle built from rendererStyle; and a remembered
 * SequenceFloatAction as its change callback. In both layouts, variant picks between
 * StyleOnePanel.sliderRow and VolumeSliders.VolumeWaveIndicator. Every slider's active handler
 * calls the shared onActive.
 */
package app.volume2

import android.media.AudioManager
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.style.StyleSettings
import app.panel.StyleOnePanel
import app.ui.util.VolumeSliders
import androidx.compose.runtime.currentComposer
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData
import app.style.VolumeStyleIcons
import app.theme.VolumeStreamState

/**
 * Takes all its inputs as constructor values, so an instance can be passed wherever a composable
 * (AnimatedContentScope, Boolean) -> Unit is expected. The suppression covers the casts of
 * SequenceFloatAction to (Float) -> Unit. Every slider reads compact, variant, title,
 * onInteraction, feedback and onActive, while entries and extras are read only in the collapsed
 * state.
 */
@Suppress("UNCHECKED_CAST")
public class AnimatedContentLambda(
  val rendererStyle: StyleSettings,
  val items: List<VolumeSliderData>,
  val compact: Boolean,
  val onInteraction: () -> Unit,
  val onActive: () -> Unit,
  val title: String,
  val feedback: () -> Unit,
  val entries: List<VolumeStreamState>,
  val extras: Map<Int, Boolean>,
  val variant: Int,
) : @Composable (AnimatedContentScope, Boolean) -> Unit {
  @Composable
  override fun invoke(scope: AnimatedContentScope, expanded: Boolean) {
      // The slider length is read once per composition and shared by every row built below.
      val barColor = rendererStyle.sliderLength

      // True draws one slider per item; false draws at most one.
      if (expanded) {
          // Both layouts pad by 2 dp horizontally and 8 dp vertically. The row also spaces its
          // sliders by panelSpacing dp and lines up their bottom edges.
          Row(
            modifier = Modifier.padding(
              horizontal = 2.dp,
              vertical = 8.dp,
            ),
            horizontalArrangement = Arrangement.spacedBy(rendererStyle.panelSpacing.dp),
            verticalAlignment = Alignment.Bottom,
          ) {
            // Variant 0 uses StyleOnePanel.sliderRow and every other value uses
            // VolumeSliders.VolumeWaveIndicator. The callback's last argument (0 or 2 for expanded
            // rows, 1 or 3 for the collapsed row) is stored by SequenceFloatAction but changes nothing.
            when (variant) {
              0 -> {
                // An empty items list still composes the padded row, just with nothing inside it.
                for (p in items) {
                    // The step value is truncated, not rounded. A value of 0.5 gives 7.5, which
                    // toInt turns into 7, while 1.0 gives the full 15.
                    val data = VolumeStreamData(
                      p.streamType,
                      p.streamName,
                      p.icon,
                      (p.value * 15).toInt(),
                      15,
                      true,
                      p.isActive,
                    )
                    // When compact, the slider length is multiplied by 0.6. Every row, expanded
                    // or collapsed, builds the same style from rendererStyle.
                    val style = VolumeSliderStyle(
                      rendererStyle.sliderWidth,
                      if (compact) barColor * 0.6f else barColor,
                      rendererStyle.cornerRadius,
                      rendererStyle.panelSpacing,
                      rendererStyle.accentColorLong,
                      rendererStyle.gradientAccentColorLong,
                      VolumeStyleIcons(
                        mediaIcon(),
                        ringIcon(),
                        notificationIcon(),
                        alarmIcon(),
                        systemIcon(),
                        callIcon(),
                      ),
                    )
                    // The callback is cached per stream and rebuilt when onInteraction,
                    // feedback or the item changes.
                    val callback = remember(onInteraction, feedback, p) {
                        // The call sits in a loop and p is a key. If items are reordered, each
                        // shifted position rebuilds its callback instead of reusing the action
                        // that belonged to another stream.
                        SequenceFloatAction(onInteraction, feedback, p, 0) as (Float) -> Unit
                    }
                    StyleOnePanel.sliderRow(
                      data,
                      style,
                      callback,
                      { onActive() },
                      false,
                      title,
                    )
                }
              }
              else -> {
                for (p in items) {
                    val data = VolumeStreamData(
                      p.streamType,
                      p.streamName,
                      p.icon,
                      (p.value * 15).toInt(),
                      15,
                      true,
                      p.isActive,
                    )
                    // Example: with sliderLength 200 and compact true, the length passed here is
                    // 120.
                    val style = VolumeSliderStyle(
                      rendererStyle.sliderWidth,
                      if (compact) barColor * 0.6f else barColor,
                      rendererStyle.cornerRadius,
                      rendererStyle.panelSpacing,
                      rendererStyle.accentColorLong,
                      rendererStyle.gradientAccentColorLong,
                      VolumeStyleIcons(
                        mediaIcon(),
                        ringIcon(),
                        notificationIcon(),
                        alarmIcon(),
                        systemIcon(),
                        callIcon(),
                      ),
                    )
                    val callback = remember(onInteraction, feedback, p) {
                        SequenceFloatAction(onInteraction, feedback, p, 2) as (Float) -> Unit
                    }
                    VolumeSliders.VolumeWaveIndicator(
                      data,
                      style,
                      callback,
                      { onActive() },
                      false,
                      title,
                      currentComposer, 0, 0,
                    )
                }
              }
            }
          }
      } else {
        // Take the first stream while stream type 3 is flagged in extras, otherwise fall back to the first stream
        val item = items.firstOrNull {
            entries.any { status -> status.type == AudioManager.STREAM_MUSIC && extras[status.type] == true }
        } ?: items.firstOrNull()

        // When items is empty, item is null and the collapsed state draws nothing, not even the
        // padded box.
        if (item != null) {
            Box(
              Modifier.padding(
                horizontal = 2.dp,
                vertical = 8.dp,
              ),
            ) {
                val data = VolumeStreamData(
                  item.streamType,
                  item.streamName,
                  item.icon,
                  (item.value * 15).toInt(),
                  15,
                  true,
                  item.isActive,
                )
                // This style matches the one used by the expanded rows, so collapsing changes how
                // many sliders appear but not their size or colours.
                val style = VolumeSliderStyle(
                  rendererStyle.sliderWidth,
                  if (compact) barColor * 0.6f else barColor,
                  rendererStyle.cornerRadius,
                  rendererStyle.panelSpacing,
                  rendererStyle.accentColorLong,
                  rendererStyle.gradientAccentColorLong,
                  VolumeStyleIcons(
                    mediaIcon(),
                    ringIcon(),
                    notificationIcon(),
                    alarmIcon(),
                    systemIcon(),
                    callIcon(),
                  ),
                )
                // The collapsed slider makes the same variant choice as the expanded row, so the
                // slider kind stays the same across the transition.
                when (variant) {
                  0 -> {
                    val callback = remember(onInteraction, item) {
                        SequenceFloatAction(onInteraction, feedback, item, 1) as (Float) -> Unit
                    }
                    StyleOnePanel.sliderRow(
                      data,
                      style,
                      callback,
                      { onActive() },
                      false,
                      title,
                    )
                  }
                  else -> {
                    val callback = remember(onInteraction, item) {
                        SequenceFloatAction(onInteraction, feedback, item, 3) as (Float) -> Unit
                    }
                    VolumeSliders.VolumeWaveIndicator(
                      data,
                      style,
                      callback,
                      { onActive() },
                      false,
                      title,
                      currentComposer, 0, 0,
                    )
                  }
                }
            }
        }
      }
  }
}
