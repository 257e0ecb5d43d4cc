package app.volume2

import android.content.Context
import app.actions.ClickForwarder
import app.icons.IconBell
import app.slider.VolumeSlider
import app.style.StyleSettings
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData
import app.style.VolumeStyleIcons
import com.google.android.gms.internal.measurement.y1_2
import com.galberia.volumestyle.R

class StreamSliderCardContent(
    val state: StyleSettings,
    val viewModel: g1.c_2,
    val stateHolder: Y.d0_2,
    val items: List<VolumeSliderData>,
    val isHighlighted: Boolean,
    val onValueChange: () -> Unit,
    val isEnabled: Boolean,
    val context: Context,
    val onAction: () -> Unit,
    val title: String
) : (C.F_2, Y.o_2, Int) -> Unit {
    override fun invoke(
        scope: C.F_2,
        composer: Y.o_2,
        changed: Int
    ) {
        // Bits 0x11 of changed equal 16 only when no parameter is known to have changed, so a
        // composer that can skip just skips this group and keeps the previous output.
        if ((changed and 0x11) == 16 && (composer as Y.t_2).z()) {
            (composer as Y.t_2).Q()
        } else {
            val modifier = k0.m_2.u
            val columnModifier = androidx.compose.foundation.layout.c_2.r(modifier, null, false, 3)
            val centerHorizontally = k0.b_2.H
            val columnPolicy = C.C_2.a(C.m_2.g(12), centerHorizontally, composer, 54)
            val composerImpl = composer as Y.t_2
            val keyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.l()
            val materialized = a.a_2.D(composer, columnModifier)
            val createNode = J0.i_2.b
            // Outer layout node
            composerImpl.a0()
            // S is true while inserting new content, so the node is created; otherwise the
            // existing node is reused.
            if (composerImpl.S) {
                composerImpl.k(createNode)
            } else {
                composerImpl.k0()
            }
            val setMeasurePolicy = J0.i_2.e
            Y.b_2.y(setMeasurePolicy, composer, columnPolicy)
            val setLocalMap = J0.i_2.d
            Y.b_2.y(setLocalMap, composer, localMap)
            val setKeyHash = J0.i_2.f
            // The composite key hash is written only on insertion or when it differs from the
            // stored value.
            if (composerImpl.S || composerImpl.K() != keyHash) {
                n2.a_2.r(keyHash, composerImpl, keyHash, setKeyHash)
            }
            val setModifier = J0.i_2.c
            Y.b_2.y(setModifier, composer, materialized)
            val style = state
            val rowArrangement = C.m_2.g(style.panelSpacing)
            val rowModifier = androidx.compose.foundation.layout.c_2.r(
                androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0, 1), null, false, 3
            )
            composerImpl.W(514138751)
            val density = viewModel
            val densityChanged = composerImpl.f(density)
            var sizeCallback = composerImpl.K()
            val empty = Y.n_2.a
            if (densityChanged || sizeCallback === empty) {
                // The size callback is remembered and rebuilt only when viewModel changes, so each
                // recomposition passes the same instance instead of allocating a new one.
                sizeCallback = SizeChangeCallback(density, stateHolder, 3)
                composerImpl.h0(sizeCallback)
            }
            composerImpl.p(false)
            @Suppress("UNCHECKED_CAST")
            val measuredModifier = androidx.compose.ui.layout.a_2.d(rowModifier, sizeCallback as (Any?) -> Unit)
            val rowPolicy = C.o0_2.a(rowArrangement, k0.b_2.D, composer, 0)
            val rowKeyHash = composerImpl.T.hashCode()
            val rowLocalMap = composerImpl.l()
            val rowMaterialized = a.a_2.D(composer, measuredModifier)
            // Row layout node holding the sliders
            composerImpl.a0()
            if (composerImpl.S) {
                composerImpl.k(createNode)
            } else {
                composerImpl.k0()
            }
            Y.b_2.y(setMeasurePolicy, composer, rowPolicy)
            Y.b_2.y(setLocalMap, composer, rowLocalMap)
            if (composerImpl.S || composerImpl.K() != rowKeyHash) {
                n2.a_2.r(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            Y.b_2.y(setModifier, composer, rowMaterialized)
            composerImpl.W(-1339333796)
            for (sliderData in items) {
                val streamData: VolumeStreamData = VolumeStreamData(
                    streamType = sliderData.streamType,
                    streamName = sliderData.streamName,
                    icon = sliderData.icon,
                    currentVolume = (sliderData.value * 15).toInt(),
                    maxVolume = 15,
                    isPlaceholder = true,
                    isActive = sliderData.isActive
                )
                // Each slider takes 40% of panelWidth, so a width of 100 gives 40.
                val adjustedWidth: Float = style.panelWidth * 0.4f
                // Highlighted cards shorten sliders to 60% of sliderLength, others to 80%; with a
                // sliderLength of 200 that gives 120 or 160.
                val adjustedLength: Float = style.sliderLength * (if (isHighlighted) 0.6f else 0.8f)
                composerImpl.W(-597599710)
                val icons = VolumeStyleIcons(
                    mediaIcon = IconBell(),
                    ringIcon = w4.e_2.A0(composerImpl, R.drawable.bell_reminder_svgrepo_com),
                    notificationIcon = a.a_2.z(),
                    alarmIcon = w4.e_2.A0(composerImpl, R.drawable.alarm5),
                    callIcon = a.a_2.A(),
                    systemIcon = y1_2.z()
                )
                composerImpl.p(false)
                val channel: VolumeSliderStyle = VolumeSliderStyle(
                    width = adjustedWidth,
                    length = adjustedLength,
                    cornerRadius = style.cornerRadius,
                    panelSpacing = style.panelSpacing,
                    id = style.id,
                    name = style.name,
                    icons = icons
                )
                composerImpl.W(671639627)
                val onToggle = onValueChange
                val enabled = isEnabled
                // All four inputs are OR-ed without short-circuit so every changed() check runs
                // and the composer slot positions stay aligned on each pass.
                val inputsChanged = composerImpl.f(onToggle) or composerImpl.g(enabled) or
                    composerImpl.h(context) or composerImpl.f(sliderData)
                var onChange = composerImpl.K()
                // The volume callback is rebuilt when any captured input changes or on first
                // composition, when the slot still holds the empty marker.
                if (inputsChanged || onChange === empty) {
                    val callback = VolumeChangeCallback(onToggle, context, sliderData, enabled, 7)
                    composerImpl.h0(callback)
                    onChange = callback
                }
                composerImpl.p(false)
                composerImpl.W(671653380)
                val action = onAction
                val actionChanged = composerImpl.f(action)
                var onClick = composerImpl.K()
                // The click forwarder is rebuilt only when onAction changes.
                if (actionChanged || onClick === empty) {
                    onClick = ClickForwarder(action, 14)
                    composerImpl.h0(onClick)
                }
                composerImpl.p(false)
                @Suppress("UNCHECKED_CAST")
                VolumeSlider(
                    streamData,
                    channel,
                    onChange as (Any?) -> Unit,
                    onClick as () -> Unit,
                    false,
                    false,
                    title,
                    composer,
                    24576
                )
            }
            // Closes the per-item group, then the row node, then the outer column node; these must
            // match the W and a0 openings in reverse order.
            composerImpl.p(false)
            composerImpl.p(true)
            composerImpl.p(true)
        }
    }
}
