package app.volume2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.style.StyleSettings
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData
import app.style.VolumeStyleIcons
import com.galberia.volumestyle.R

class ReminderCardContent(
    private val items: List<VolumeSliderData>,
    private val style: StyleSettings,
    private val dimmed: Boolean,
    private val onItemClick: () -> Unit,
    private val enabled: Boolean,
    private val context: Context,
    private val onAction: () -> Unit,
    private val label: String,
    private val variant: Int
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * The two variants differ only in the gap between items (12dp for 0, 24dp otherwise) and in
     * the slider's own padding (0 for 0, style.e otherwise); any other change has to be made in
     * both branches.
     */
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        when (variant){
            0 ->{
                Column(
                    modifier = Modifier.wrapContentSize(),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(
                        modifier = Modifier
                            .padding(vertical = 4.dp)
                            .wrapContentSize(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // One NotificationRow is built per item, in list order; an empty list
                        // leaves an empty row.
                        items.forEach { it: VolumeSliderData ->
                            var data = VolumeStreamData(
                                type = it.d,
                                label = it.e,
                                icon =  it.a,
                                value = (it.b * 15).toInt(),
                                maxValue = 15,
                                isRinger = true,
                                isMuted = it.f
                            )
                            var sliderStyle = VolumeSliderStyle(
                                fillColor = style.f,
                                alpha = style.g * (if (dimmed) 0.6f else 0.8f),
                                height = style.d,
                                padding = 0f,
                                enabledPadding = style.k,
                                disabledPadding = style.l,
                                icons = VolumeStyleIcons(
                                    ringNormal = BellIcons.get(),
                                    ringOff = ImageVector.vectorResource(R.drawable.line_bell_svgrepo_com),
                                    ringSilent = ringIconOf(),
                                    logo = systemIconOf(),
                                    alarm = alarmIconOf(),
                                    phone = callIconOf()
                                )
                            )
                            // The row click only forwards to onAction and carries no item, so
                            // every row reports the same action.
                            var onRowClick1 : () -> Unit = {
                                onAction()
                            }
                            // onItemClick always runs on a state change, but the stream volume is
                            // only written when enabled is true, so a disabled card still reports
                            // the click.
                            var  onStateChange = { _: Boolean ->
                                onItemClick()
                                if(enabled) {
                                    // The item's stream type it.d selects which stream is set,
                                    // with not = true on every call.
                                    setOrUpdateStreamVolume(
                                        context,
                                        it.d,
                                        not = true
                                    )
                                }
                            }
                            NotificationRow(
                                data,
                                sliderStyle,
                                onStateChange,
                                onRowClick1,
                                false,
                                vibrationHint = label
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
                    Row(
                        modifier = Modifier
                            .padding(vertical = 4.dp)
                            .wrapContentSize(),
                        horizontalArrangement = Arrangement.spacedBy(24.dp)
                    ) {
                        items.forEach { it: VolumeSliderData ->
                            var data = VolumeStreamData(
                                type = it.d,
                                label = it.e,
                                icon =  it.a,
                                value = (it.b * 15).toInt(),
                                maxValue = 15,
                                isRinger = true,
                                isMuted = it.f
                            )
                            var sliderStyle = VolumeSliderStyle(
                                fillColor = style.f,
                                alpha = style.g * (if (dimmed) 0.6f else 0.8f),
                                height = style.d,
                                padding = style.e,
                                enabledPadding = style.k,
                                disabledPadding = style.l,
                                icons = VolumeStyleIcons(
                                    ringNormal = BellIcons.get(),
                                    ringOff = ImageVector.vectorResource(R.drawable.line_bell_svgrepo_com),
                                    ringSilent = ringIconOf(),
                                    logo = systemIconOf(),
                                    alarm = alarmIconOf(),
                                    phone = callIconOf()
                                )
                            )
                            // Same forwarding as in variant 0.
                            var onRowClick1 : () -> Unit = {
                                onAction()
                            }
                            var  onStateChange = { _: Boolean ->
                                onItemClick()
                                if(enabled) {
                                    // Same enabled check as in variant 0; only the spacing and
                                    // slider padding differ.
                                    setOrUpdateStreamVolume(
                                        context,
                                        it.d,
                                        not = true
                                    )
                                }
                            }
                            NotificationRow(
                                data,
                                sliderStyle,
                                onStateChange,
                                onRowClick1,
                                false,
                                vibrationHint = label
                            )
                        }
                    }
                }
            }
        }
    }
    }
