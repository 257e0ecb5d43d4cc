/*
 * Renders a volume panel in one of two forms, chosen by which constructor built the instance. The
 * two constructors differ only in the order of their first two parameters, Float then Boolean or
 * Boolean then Float. Kotlin overload resolution therefore picks the form from the argument types.
 * Form 1 draws a transparent, flat Card and builds a form 0 instance inside it, which does the
 * drawing. Form 0 stacks an optional glow, a white gradient and a light tint behind a header row
 * and a row of volume sliders. The sliders are filled with fixed sample stream levels, filtered by
 * the show flags.
 */
package app.cardcontent

import android.media.AudioManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import app.effects.glowModifier
import app.slider.VolumeSlider
import app.style.StreamIcons
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData
import app.theme.VolumeStreamState
import app.style.VolumeStyleIcons
import com.galberia.volumestyle.R

/**
 * Callers invoke an instance inside a ColumnScope. Every setting is copied into a read-only field,
 * so an instance always renders the same way.
 */
class VolumeCardContent {
    // 0 draws the card content, 1 draws the surrounding card
    val variant: Int
    /**
     * Stored unclamped. Each drawing use clamps it to 0 to 50, for example 80 becomes 50 and -5
     * becomes 0. sliderStyle, however, receives the raw value.
     */
    val cornerRadius: Float
    val glowEnabled: Boolean
    /**
     * A packed ARGB value, turned into a Compose Color for the glow and passed as a Long to the
     * slider style.
     */
    val accentColor: Long
    val trackWidth: Float
    val trackHeight: Float
    val sliderSpacing: Float
    val trackColor: Long
    /**
     * The four show flags choose which sample streams appear. If all are false, all four appear.
     */
    val showMedia: Boolean
    val showRing: Boolean
    val showCall: Boolean
    val showAlarm: Boolean
    val styleName: String

    /**
     * Float first, then Boolean, gives form 1, the outer transparent card.
     */
    constructor(
        cornerRadius: Float,
        glowEnabled: Boolean,
        accentColor: Long,
        trackWidth: Float,
        trackHeight: Float,
        sliderSpacing: Float,
        trackColor: Long,
        showMedia: Boolean,
        showRing: Boolean,
        showCall: Boolean,
        showAlarm: Boolean,
        styleName: String,
    ) {
        variant = 1
        this.cornerRadius = cornerRadius
        this.glowEnabled = glowEnabled
        this.accentColor = accentColor
        this.trackWidth = trackWidth
        this.trackHeight = trackHeight
        this.sliderSpacing = sliderSpacing
        this.trackColor = trackColor
        this.showMedia = showMedia
        this.showRing = showRing
        this.showCall = showCall
        this.showAlarm = showAlarm
        this.styleName = styleName
    }

    /**
     * Boolean first, then Float, gives form 0, the drawn content. Both constructors must keep this
     * order difference, or their signatures would clash.
     */
    constructor(
        glowEnabled: Boolean,
        cornerRadius: Float,
        accentColor: Long,
        trackWidth: Float,
        trackHeight: Float,
        sliderSpacing: Float,
        trackColor: Long,
        showMedia: Boolean,
        showRing: Boolean,
        showCall: Boolean,
        showAlarm: Boolean,
        styleName: String,
    ) {
        variant = 0
        this.glowEnabled = glowEnabled
        this.cornerRadius = cornerRadius
        this.accentColor = accentColor
        this.trackWidth = trackWidth
        this.trackHeight = trackHeight
        this.sliderSpacing = sliderSpacing
        this.trackColor = trackColor
        this.showMedia = showMedia
        this.showRing = showRing
        this.showCall = showCall
        this.showAlarm = showAlarm
        this.styleName = styleName
    }

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Any variant value other than 0 falls to the card branch.
        when (variant) {
            0 -> {
                // The Column below sets this Box's size. The three matchParentSize layers take
                // that size and are drawn beneath it in order: glow, then gradient, then tint.
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                    Box(
                        modifier = Modifier.matchParentSize().then(
                            if (glowEnabled) {
                                // Without glow, the plain Modifier leaves this layer empty, so the
                                // panel keeps the same size either way.
                                glowModifier(cornerRadius.coerceIn(0f, 50f), Color(accentColor))
                            } else {
                                Modifier
                            }
                        )
                    )
                    // A top-to-bottom white gradient from 20% to 10% alpha, clipped to the rounded
                    // shape so it stays within the corners.
                    Box(
                        modifier = Modifier.matchParentSize()
                            .clip(RoundedCornerShape(cornerRadius.coerceIn(0f, 50f).dp))
                            .background(
                                Brush.verticalGradient(
                                    listOf(
                                        Color.White.copy(alpha = 0.2f),
                                        Color.White.copy(alpha = 0.1f),
                                    )
                                )
                            )
                    )
                    // A near-white tint at 25% alpha, laid over the gradient with the same clip.
                    Box(
                        modifier = Modifier.matchParentSize()
                            .clip(RoundedCornerShape(cornerRadius.coerceIn(0f, 50f).dp))
                            .background(Color(0xFFF8F8F8).copy(alpha = 0.25f))
                    )
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // SpaceBetween places the sound mode icon at the left edge, the title in
                        // the middle and the settings icon at the right edge.
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The 40 dp box gives the 24 dp sound mode icon a larger fixed slot
                            // than the bare settings icon on the other side.
                            Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.Center) {
                                Icon(StreamIcons.soundMode, "Sound Mode", Modifier.size(24.dp), Color(0xFF1A1A1A))
                            }
                            Text(
                                text = "Volume",
                                color = Color(0xFF1A1A1A),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                            )
                            Icon(StreamIcons.system, "Settings", Modifier.size(24.dp), Color(0xFF1A1A1A))
                        }
                        // These icons are passed to the slider style in this positional order.
                        // Three of them are loaded from drawable resources on each composition.
                        val icons = VolumeStyleIcons(
                            StreamIcons.media,
                            StreamIcons.ring,
                            ImageVector.vectorResource(R.drawable.notification_5),
                            ImageVector.vectorResource(R.drawable.alarm5),
                            ImageVector.vectorResource(R.drawable.settings_5),
                            StreamIcons.mute,
                        )
                        // Built once per composition and shared by every slider in the row.
                        val sliderStyle = VolumeSliderStyle(
                            trackWidth,
                            trackHeight,
                            cornerRadius,
                            sliderSpacing,
                            accentColor,
                            trackColor,
                            icons,
                        )
                        val enabledStreams = buildList {
                            // The arguments to VolumeStreamState are fixed sample values, for example
                            // Media at level 10 of 15 and marked primary. The list order sets the
                            // left to right order of the sliders.
                            if (showMedia) add(VolumeStreamState(AudioManager.STREAM_MUSIC, "Media", 10, 15, true, StreamIcons.media, 1))
                            if (showRing) add(VolumeStreamState(AudioManager.STREAM_RING, "Ring", 5, 7, false, StreamIcons.ring, 2))
                            if (showCall) add(VolumeStreamState(AudioManager.STREAM_VOICE_CALL, "Call", 4, 7, false, StreamIcons.call, 3))
                            // Alarm is sampled at its maximum, 7 of 7. For example, with only
                            // showRing and showAlarm set, the row shows Ring and then Alarm.
                            if (showAlarm) add(VolumeStreamState(AudioManager.STREAM_ALARM, "Alarm", 7, 7, false, StreamIcons.alarm, 5))
                        }
                        // With no stream enabled, all of them are shown
                        val streams = if (enabledStreams.isEmpty()) {
                            // The same four sample entries, in the same order, as when every flag
                            // is set.
                            listOf(
                                VolumeStreamState(AudioManager.STREAM_MUSIC, "Media", 10, 15, true, StreamIcons.media, 1),
                                VolumeStreamState(AudioManager.STREAM_RING, "Ring", 5, 7, false, StreamIcons.ring, 2),
                                VolumeStreamState(AudioManager.STREAM_VOICE_CALL, "Call", 4, 7, false, StreamIcons.call, 3),
                                VolumeStreamState(AudioManager.STREAM_ALARM, "Alarm", 7, 7, false, StreamIcons.alarm, 5),
                            )
                        } else {
                            enabledStreams
                        }
                        // sliderSpacing is read as dp between neighbouring sliders. For example,
                        // 12 puts a 12 dp gap between each pair.
                        Row(
                            modifier = Modifier.padding(horizontal = 2.dp, vertical = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(sliderSpacing.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            for (stream in streams) {
                                // Copies each sample state into the slider's data type. The sixth
                                // argument is fixed to true, and isActive is passed last.
                                val state = VolumeStreamData(
                                    stream.type,
                                    stream.name,
                                    stream.icon,
                                    stream.currentLevel,
                                    stream.maxLevel,
                                    true,
                                    stream.isActive,
                                )
                                // Every slider gets the same style and styleName and shows both
                                // its icon and its value.
                                VolumeSlider(
                                    false,
                                    sliderStyle,
                                    state,
                                    showIcon = true,
                                    showValue = true,
                                    styleName = styleName,
                                    onClick = {},
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                // With transparent container and content colors and zero elevation, the Card adds
                // only its outer 16 dp padding and its shape. Everything visible comes from the
                // form 0 layers inside.
                Card(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    shape = RoundedCornerShape(cornerRadius.coerceIn(0f, 50f).dp),
                    colors = CardDefaults.cardColors(
                        containerColor = Color.Transparent,
                        contentColor = Color.Transparent,
                    ),
                    elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                ) {
                    // glowEnabled must come first here so that the Boolean-first constructor, form
                    // 0, is chosen. Swapping the first two arguments would select form 1 again and
                    // nest cards without end.
                    VolumeCardContent(
                        glowEnabled,
                        cornerRadius,
                        accentColor,
                        trackWidth,
                        trackHeight,
                        sliderSpacing,
                        trackColor,
                        showMedia,
                        showRing,
                        showCall,
                        showAlarm,
                        styleName,
                    )(this)
                }
            }
        }
    }
}
