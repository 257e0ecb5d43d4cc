package app.volume2

import android.content.Context
import app.actions.ReminderAction
import app.controls.NotificationRow
import app.style.StyleSettings
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData
import app.style.VolumeStyleIcons
import com.google.android.gms.internal.measurement.y1_2
import com.galberia.volumestyle.R

/**
 * Content lambda for one reminder card: takes a scope, a composer and a changed-flags int, and
 * renders a single slider row for the reminder; variant picks between two visual layouts.
 */
class ReminderCardContent2(
    val reminder: VolumeSliderData,
    val style: StyleSettings,
    val compact: Boolean,
    val onClick: Function0<*>,
    val enabled: Boolean,
    val context: Context,
    val onAction: Function0<*>,
    val title: String,
    val variant: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val cardScope = scope as C.F_2
        val composerA = composer as Y.o_2
        val intValue = (changed as Number).toInt()
        // Variant 0 uses the full sliderRow call and derives its corner radius from slider length;
        // any other value uses sliderRowNoDefaults with the style's own radius and spacing.
        when (variant) {
            0 -> {
                val impl = composerA as Y.t_2
                // Bits 0x11 equal to 16 mean no parameter changed, so when the composer also
                // allows skipping, the whole row is skipped instead of recomposed.
                if ((intValue and 0x11) == 16 && impl.z()) {
                    impl.Q()
                } else {
                    // Row with 16 padding around it, children centred vertically by the alignment
                    // below.
                    val modifier = androidx.compose.foundation.layout.a_2.m(k0.m_2.u, 16)
                    val verticalAlignment = k0.b_2.H
                    val measurePolicy = C.C_2.a(C.m_2.c, verticalAlignment, composerA, 48)
                    val impl1 = composerA as Y.t_2
                    val hashCode = impl1.T.hashCode()
                    val layoutNode = impl1.l()
                    val modifierResolved = a.a_2.D(composerA, modifier)
                    J0.j.a.javaClass
                    val factory = J0.i_2.b
                    // A node is created through the factory only while inserting; otherwise the
                    // existing node is reused, so the setters below must follow this branch in
                    // this order.
                    impl1.a0()
                    if (impl1.S) {
                        impl1.k(factory)
                    } else {
                        impl1.k0()
                    }
                    Y.b_2.y(J0.i_2.e, composerA, measurePolicy)
                    Y.b_2.y(J0.i_2.d, composerA, layoutNode)
                    val updater = J0.i_2.f
                    // The composite hash is rewritten only on insert or when the stored one
                    // differs, avoiding a write on every recomposition.
                    if (impl1.S || impl1.K() != hashCode) {
                        n2.a_2.r(hashCode, impl1, hashCode, updater)
                    }
                    Y.b_2.y(J0.i_2.c, composerA, modifierResolved)
                    // Volume is scaled onto a 0..15 step range to match the max of 15 passed to
                    // VolumeStreamData; a volume of 0.5 gives level 7 because toInt truncates.
                    val level = (reminder.volume * 15).toInt()
                    val icon = reminder.icon
                    val streamType = reminder.streamType
                    val streamName = reminder.streamName
                    val isActive = reminder.isActive
                    val streamData = VolumeStreamData(streamType, streamName, icon, level, 15, true, isActive)
                    // Slider width is reduced to 40% of the style value, e.g. a width of 50
                    // becomes 20.
                    val sliderWidth = style.sliderWidth * 0.4F
                    val sliderLength = style.sliderLength
                    // In this variant the corner radius comes from slider length: 60% when
                    // compact, 80% otherwise, e.g. a length of 200 gives 120 or 160.
                    val cornerRadius = if (compact) sliderLength * 0.6F else sliderLength * 0.8F
                    // Spacing is reduced to 60% of the style value, e.g. 10 becomes 6.
                    val panelSpacing = style.panelSpacing * 0.6F
                    val impl3 = composerA as Y.t_2
                    // Group around the icon set so the drawable lookup below stays keyed to this
                    // call site across recompositions.
                    impl3.W(551526848)
                    val mediaIcon = W4.b_2.D()
                    val ringIcon = w4.e_2.A0(impl3, R.drawable.line_bell_svgrepo_com)
                    val notificationIcon = a.a_2.z()
                    val alarmIcon = y8.g_2.W()
                    val systemIcon = a.a_2.A()
                    val callIcon = A9.b_2.M()
                    val iconTheme = VolumeStyleIcons(mediaIcon, ringIcon, notificationIcon, alarmIcon, systemIcon, callIcon)
                    impl3.p(false)
                    val backgroundColor = style.backgroundColor
                    val inactiveTrackColor = style.inactiveTrackColor
                    // 100 fills the slider length slot, so in this variant the length is fixed
                    // rather than taken from the style.
                    val sliderStyle = VolumeSliderStyle(sliderWidth, cornerRadius, 100.0F, panelSpacing, backgroundColor, inactiveTrackColor, iconTheme)
                    impl1.W(1187229508)
                    // The callback is rebuilt only when the reminder, click handler, enabled flag
                    // or context changed, or when nothing is cached yet; otherwise the remembered
                    // instance is reused so the row sees a stable lambda.
                    val changedReminder = impl1.f(reminder)
                    val onActionChanged = changedReminder or impl1.f(onClick)
                    val changedEnabled = onActionChanged or impl1.g(enabled)
                    val changedContext = changedEnabled or impl1.h(context)
                    var cached = impl1.K()
                    val absent = Y.n_2.a
                    if (changedContext || cached == absent) {
                        val callback = ReminderCallback(reminder, onClick, context, enabled, 4)
                        impl1.h0(callback)
                        cached = callback
                    }
                    val onValueChange = cached as Function1<*, *>
                    impl1.p(false)
                    impl1.W(1187243419)
                    val onActionRemembered = onAction
                    // The action wrapper depends only on onAction and is remembered the same way.
                    val changedAction = impl1.f(onActionRemembered)
                    var cached1 = impl1.K()
                    if (changedAction || cached1 == absent) {
                        cached1 = ReminderAction(onActionRemembered, 10)
                        impl1.h0(cached1)
                    }
                    val onActionFunction = cached1 as Function0<*>
                    impl1.p(false)
                    NotificationRow.sliderRow(streamData, sliderStyle, onValueChange, onActionFunction, false, true, title, composerA, 221184, 0)
                    // Closes the row node opened above; it must pair with the earlier start or the
                    // composer's group stack is left unbalanced.
                    impl1.p(true)
                }
                return Unit
            }
            else -> {
                val impl = composerA as Y.t_2
                if ((intValue and 0x11) == 16 && impl.z()) {
                    impl.Q()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.m(k0.m_2.u, 16)
                    val verticalAlignment = k0.b_2.H
                    val measurePolicy = C.C_2.a(C.m_2.c, verticalAlignment, composerA, 48)
                    val impl1 = composerA as Y.t_2
                    val hashCode = impl1.T.hashCode()
                    val layoutNode = impl1.l()
                    val modifierResolved = a.a_2.D(composerA, modifier)
                    J0.j.a.javaClass
                    val factory = J0.i_2.b
                    impl1.a0()
                    if (impl1.S) {
                        impl1.k(factory)
                    } else {
                        impl1.k0()
                    }
                    Y.b_2.y(J0.i_2.e, composerA, measurePolicy)
                    Y.b_2.y(J0.i_2.d, composerA, layoutNode)
                    val updater = J0.i_2.f
                    if (impl1.S || impl1.K() != hashCode) {
                        n2.a_2.r(hashCode, impl1, hashCode, updater)
                    }
                    Y.b_2.y(J0.i_2.c, composerA, modifierResolved)
                    val level = (reminder.volume * 15).toInt()
                    val icon = reminder.icon
                    val streamType = reminder.streamType
                    val streamName = reminder.streamName
                    val isActive = reminder.isActive
                    val streamData = VolumeStreamData(streamType, streamName, icon, level, 15, true, isActive)
                    val sliderWidth = style.sliderWidth * 0.4F
                    // Here compact scales the slider length itself, 60% or 80%, instead of feeding
                    // a corner radius.
                    val sliderLength = style.sliderLength * (if (compact) 0.6F else 0.8F)
                    val impl3 = composerA as Y.t_2
                    impl3.W(-597599710)
                    val mediaIcon = W4.b_2.D()
                    // This variant swaps in its own ring and alarm drawables while keeping the
                    // other icons.
                    val ringIcon = w4.e_2.A0(impl3, R.drawable.bell_reminder_svgrepo_com)
                    val notificationIcon = a.a_2.z()
                    val alarmIcon = w4.e_2.A0(impl3, R.drawable.alarm5)
                    val systemIcon = a.a_2.A()
                    val callIcon = y1_2.z()
                    val iconTheme = VolumeStyleIcons(mediaIcon, ringIcon, notificationIcon, alarmIcon, systemIcon, callIcon)
                    impl3.p(false)
                    val backgroundColor = style.backgroundColor
                    val inactiveTrackColor = style.inactiveTrackColor
                    // Corner radius and spacing are taken unscaled from the style in this variant.
                    val cornerRadius = style.cornerRadius
                    val panelSpacing = style.panelSpacing
                    val sliderStyle = VolumeSliderStyle(sliderWidth, sliderLength, cornerRadius, panelSpacing, backgroundColor, inactiveTrackColor, iconTheme)
                    impl1.W(671841195)
                    val changedReminder = impl1.f(reminder)
                    val onActionChanged = changedReminder or impl1.f(onClick)
                    val changedEnabled = onActionChanged or impl1.g(enabled)
                    val changedContext = changedEnabled or impl1.h(context)
                    var cached = impl1.K()
                    val absent = Y.n_2.a
                    if (changedContext || cached == absent) {
                        val callback = ReminderCallback(reminder, onClick, context, enabled, 8)
                        impl1.h0(callback)
                        cached = callback
                    }
                    val onValueChange = cached as Function1<*, *>
                    impl1.p(false)
                    impl1.W(671854948)
                    val onActionRemembered = onAction
                    val changedAction = impl1.f(onActionRemembered)
                    var cached1 = impl1.K()
                    if (changedAction || cached1 == absent) {
                        cached1 = ReminderAction(onActionRemembered, 15)
                        impl1.h0(cached1)
                    }
                    val onActionFunction = cached1 as Function0<*>
                    impl1.p(false)
                    // The flag before the title is false here, unlike true in variant 0.
                    NotificationRow.sliderRowNoDefaults(streamData, sliderStyle, onValueChange, onActionFunction, false, false, title, composerA, 24576)
                    impl1.p(true)
                }
                return Unit
            }
        }
    }
}
