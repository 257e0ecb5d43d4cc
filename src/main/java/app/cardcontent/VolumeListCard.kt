package app.cardcontent

import W4.b_2
import a.a_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.notification.NotificationRow
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData
import app.style.VolumeStyleIcons
import app.volume2.WidthCaptureHandler
import com.google.android.gms.internal.measurement.y1_2
import com.galberia.volumestyle.R
import g1.c_2

/**
 * Card content that renders the "Volume List" card.
 *
 * @property iconTint The container color of the card shown in the default state.
 * @property align The container color handed to [VolumeCard].
 * @property shadowColor The icon tint flag handed to [VolumeCard].
 */
class VolumeListCard(
    private val showLabel: Boolean,
    private val iconListVal: List<VolumeStreamData>,
    private val cornerRadius: Float,
    private val allPickVal: c_2,
    private val isSheetExpanded: MutableState<Any?>,
    private val sliderHeight: Float,
    private val iconSize: Float,
    private val progressColor: Color,
    private val trackColor: Color,
    private val textColor: String,
    private val iconTint: Color,
    private val align: Color,
    private val shadowColor: Boolean
) : @Composable (ColumnScope) -> Unit {

    /**
     * Composes the visual content of the volume card.
     *
     * Logic:
     * 1. If `showLabel` is true AND we have more than 1 stream, we render the full list [NotificationRow].
     * 2. Otherwise (default state), we render a clickable card holding [VolumeCard].
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The list view needs both the flag and at least two streams; with zero or one stream the
        // card view is shown even when showLabel is true.
        val shouldShowSubItems = showLabel && iconListVal.size > 1

        if (shouldShowSubItems) {
            // --- FULL LIST VIEW ---
            Column(
                modifier = Modifier.wrapContentHeight().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier.wrapContentSize(),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The position callback is remembered per allPickVal, so a new handler is
                    // created only when that value changes; the handler gets isSheetExpanded and
                    // the constant 5.
                    Row(
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .wrapContentSize()
                            .onGloballyPositioned(
                                remember(allPickVal) { WidthCaptureHandler(allPickVal, isSheetExpanded, 5) }
                            ),
                        horizontalArrangement = Arrangement.spacedBy(cornerRadius.dp)
                    ) {
                        // One NotificationRow is emitted per stream, in list order, with no
                        // duplicate or name filtering.
                        iconListVal.forEach {
                            val miniIcons = VolumeStyleIcons(
                                b_2.D(),
                                ImageVector.vectorResource(id = R.drawable.bell_reminder_svgrepo_com),
                                a_2.z(),
                                ImageVector.vectorResource(id = R.drawable.alarm5),
                                a_2.A(),
                                y1_2.z()
                            )
                            // List rows use 80 percent of iconSize, for example 30f becomes 24f,
                            // and the same 40 percent track height as the single media card.
                            val miniStyle = VolumeSliderStyle(
                                sliderHeight * 0.4f,
                                iconSize * 0.8f,
                                100f,
                                cornerRadius,
                                progressColor,
                                trackColor,
                                miniIcons
                            )

                            NotificationRow(
                                item = it,
                                baseStyle = miniStyle,
                                dash = {},
                                subtitleVisible = {},
                                isVolumeNotification = true,
                                controlVisible = false,
                                customSvgIcon = textColor
                            )
                        }
                    }
                }
            }
        } else {
            // --- DEFAULT STATE (CARD) ---
            Column(
                modifier = Modifier.wrapContentHeight(),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The click handler is empty, so tapping shows the ripple but changes no state.
                // The outer container uses iconTint, while the inner card gets align and the icon
                // tint flag comes from shadowColor, not from showLabel.
                Card(
                    modifier = Modifier.wrapContentHeight().clickable(onClick = {}),
                    shape = RoundedCornerShape(20.dp),
                    colors = CardDefaults.cardColors(containerColor = iconTint),
                    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
                    content = VolumeCard(
                        cardColor = align,
                        iconListVal = iconListVal,
                        sliderHeight = sliderHeight,
                        iconSize = iconSize,
                        cornerRadius = cornerRadius,
                        progressColor = progressColor,
                        trackColor = trackColor,
                        textColor = textColor,
                        showLabel = shadowColor
                    )
                )
            }
        }
    }
}
