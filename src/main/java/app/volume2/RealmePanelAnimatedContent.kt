/*
 * Draws the panel body for one state of an animated switch, with a caller passing the target state
 * into invoke and true meaning expanded. The expanded state puts a sound-mode button in a header
 * sized to the slider row, above one card that holds every slider. The collapsed state picks one
 * item, converts its level into stream data with a slider style built from the settings, and shows
 * it under the same kind of button. The mode and askPermission states are shared between the
 * button's action and its animated icon, and expanded is handed on to the card contents.
 */
package app.volume2

import android.media.AudioManager
import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.style.VolumeSliderStyle
import app.style.StyleSettings
import app.style.VolumeStreamData
import androidx.compose.ui.graphics.Color
import app.theme.HighlightColor
import app.style.VolumeStyleIcons
import app.theme.VolumeStreamState
import com.galberia.volumestyle.R

/**
 * Animated-content body of the Realme-like panel (style 7, inside VolumePanelVisibility). The expanded state
 * shows every stream in one card, the collapsed state shows a single stream.
 */
@Suppress("UNCHECKED_CAST")
class RealmePanelAnimatedContent(
    val items: List<VolumeSliderData>,

    val style: StyleSettings,

    val selected: Boolean,

    val onChange: () -> Unit,

    val haptic: Boolean,

    val context: Context,

    val mode: MutableState<RingerMode>,

    val askPermission: MutableState<Boolean>,

    val compact: Boolean,

    val onAction: () -> Unit,

    val title: String,

    val expanded: MutableState<Boolean>,

    val streams: List<VolumeStreamState>,

    val flags: Map<Int, Boolean>

) : @Composable (AnimatedContentScope, Boolean) -> Unit
{
    // Called by the animated container with its scope and the state being drawn; scope is not
    // used, and target selects which of the two layouts is composed.
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        target: Boolean
    )
    {
        // Both branches are composed during the crossfade, one for the incoming and one for the
        // outgoing state, so each must stand on its own.
        if (target)
        {
            // Column spacing of 16 dp separates the header box from the card of sliders.
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            )
            {
                // Sizes grow linearly with style.sliderWidth; for example, with sliderWidth 1 and
                // three items, iconSize is 19, slidersWidth is 90 and iconContentSize is 361.
                val iconSize = 19 * style.sliderWidth
                val slidersWidth = 30 * style.sliderWidth * items.size
                // The count is converted to a float so the header width can be computed in float,
                // as count * panelSpacing + slidersWidth; for example, three items with
                // panelSpacing 8 and slidersWidth 90 give 24 + 90 = 114 dp.
                val count = items.size.toFloat()
                val iconContentSize = iconSize * 19f

                // Header sized to fit all sliders side by side.
                Box(
                    modifier = Modifier
                        .width((count * style.panelSpacing + slidersWidth).dp)
                        .padding(top = 24.dp, end = 16.dp, bottom = 2.dp),
                    contentAlignment = Alignment.TopStart
                )
                {
                    // The remember keys cover onChange, haptic and context only; mode and
                    // askPermission are captured when the action is first built and are not keys.
                    IconButton(
                        onClick = remember(onChange, haptic, context) {
                            // The action object is cast to a plain function type so it can serve
                            // as onClick, and remember returns the same instance until one of its
                            // keys changes.
                            DispatchAction(onChange, context, mode, askPermission, haptic, 9) as () -> Unit
                        },
                        modifier = Modifier
                            .size(iconSize.dp)
                            .align(Alignment.TopEnd)
                            .background(
                                if (selected) Color(HighlightColor) else Color.White,
                                RoundedCornerShape(style.cornerRadius)
                            ),
                        content = animatedContent(SoundModeContent(style, iconContentSize, mode, 2))
                    )
                }

                // The card colour follows selected exactly as the button background does, and
                // VolumeCardContent receives the full item list, so every stream appears here.
                Card(
                    modifier = Modifier.wrapContentSize().padding(top = 8.dp),
                    shape = RoundedCornerShape(style.cornerRadius),
                    colors = CardDefaults.cardColors(containerColor = if (selected) Color(HighlightColor) else Color.White),
                    elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
                    content = { VolumeCardContent(style, items, onChange, haptic, context, compact, onAction, title, expanded) }
                )
            }
        }
        else
        {
            // Takes the first item while a flagged stream of type 3 (music) exists,
            // otherwise falls back to the first item.
            val first = items.firstOrNull {
                // The predicate ignores the item it is given and only tests streams and flags, so
                // it either matches the first item or nothing; either way the elvis falls back to
                // the first item, and an empty list yields null.
                streams.any { filter ->
                    filter.type == AudioManager.STREAM_MUSIC && flags[filter.type] == true
                }
            } ?: items.firstOrNull()

            // With an empty item list the collapsed state draws nothing at all, not even the
            // sound-mode button.
            if (first != null)
            {
                // Only two children plus a spacer sit in this column, and each gap between them is
                // 8 dp.
                Column(
                    modifier = Modifier.padding(horizontal = 0.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                )
                {
                    // These are the same formulas as in the expanded header, so the sound-mode
                    // button keeps its size when the panel collapses.
                    val iconSize = 19 * style.sliderWidth
                    val iconContentSize = iconSize * 19f

                    // This button differs from the expanded one only in the numbers passed to
                    // DispatchAction and SoundModeContent, and it is not aligned inside a header
                    // box.
                    IconButton(
                        onClick = remember(onChange, haptic, context) {
                            DispatchAction(onChange, context, mode, askPermission, haptic, 10) as () -> Unit
                        },
                        modifier = Modifier
                            .size(iconSize.dp)
                            .background(
                                if (selected) Color(HighlightColor) else Color.White,
                                RoundedCornerShape(style.cornerRadius)
                            ),
                        content = animatedContent(SoundModeContent(style, iconContentSize, mode, 3))
                    )

                    // Level is scaled to a 0..15 range.
                    val sliderData = VolumeStreamData(
                        first.streamType,
                        first.streamName,
                        first.icon,
                        (first.value * 15).toInt(),
                        15,
                        true,
                        first.isActive
                    )
                    // The level above is truncated rather than rounded, so a value of 0.5 gives 7
                    // of 15 and not 8. In compact mode the slider is 60 percent of the configured
                    // length, so a length of 200 becomes 120.
                    val length = if (compact) style.sliderLength * 0.6f else style.sliderLength
                    // Two icons come from vector drawables and the other four come from helper
                    // functions, passed in constructor order.
                    val icons = VolumeStyleIcons(
                        ImageVector.vectorResource(R.drawable.double_music_node),
                        ImageVector.vectorResource(R.drawable.style7_bell),
                        notificationIcon(),
                        alarmIcon(),
                        systemIcon(),
                        callIcon()
                    )
                    // The style takes the shortened length and the long accent colours, while
                    // width, corners and spacing are copied unchanged from the settings.
                    val sliderStyle = VolumeSliderStyle(
                        style.sliderWidth,
                        length,
                        style.cornerRadius,
                        style.panelSpacing,
                        style.accentColorLong,
                        style.gradientAccentColorLong,
                        icons
                    )

                    // Because the column already adds 8 dp between children, this spacer makes the
                    // total gap between the button and the card 8 + 8 + 8 = 24 dp.
                    Spacer(Modifier.height(8.dp))

                    // SingleSliderContent receives both the scaled sliderData and the original
                    // item, so it can use either the 0..15 level or the item's own fields.
                    Card(
                        modifier = Modifier.wrapContentSize(),
                        shape = RoundedCornerShape(style.cornerRadius),
                        colors = CardDefaults.cardColors(containerColor = if (selected) Color(HighlightColor) else Color.White),
                        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
                        content = SingleSliderContent(
                            style,
                            sliderData,
                            sliderStyle,
                            first,
                            onChange,
                            haptic,
                            context,
                            onAction,
                            title,
                            expanded
                        )
                    )
                }
            }
        }
    }
}
