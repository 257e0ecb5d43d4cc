/*
 * Renders one fixed text label at 13.sp through Forwarders.text, chosen by mode, as a
 * three-argument function taking a receiver, a Composer and a changed value. invoke keeps no state
 * between calls, and the companion holds one shared instance for each mode from 0 to 5. Each
 * branch either skips its group or emits its text, and modes 2, 4 and 5 also pass an explicit
 * color.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.ui.dialog

import compose.Forwarders

import androidx.compose.material3.LocalColorScheme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.InternalComposeApi

import androidx.compose.ui.graphics.Color

import androidx.compose.ui.unit.sp

/**
 * mode picks the label and color; any value above 4, or any negative value, falls through to the
 * else branch.
 */
class DialogButtonContent(val mode: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * receiver is ignored. composerArg must be a Composer and changedArg a Number, or the casts
     * throw, and the result is always Unit.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        when (mode) {
            // When changed masked with 0x11 equals 16 and the ComposerImpl reports skipping,
            // nothing is emitted and the group is skipped to its end; otherwise the text is
            // emitted. For example, changed 16 while skipping skips, but changed 17 always emits.
            // The composer must also be a ComposerImpl for either path.
            0 -> if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                (composer as ComposerImpl).skipToGroupEnd()
            } else {
                Forwarders.text(
                    "Not Really", null, 0L, 13.sp, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 3078, 0, 131062
                )
            }
            1 -> if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                (composer as ComposerImpl).skipToGroupEnd()
            } else {
                Forwarders.text(
                    "Yes", null, 0L, 13.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3078, 0, 131062
                )
            }
            2 -> if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                (composer as ComposerImpl).skipToGroupEnd()
            } else {
                // The color comes from onSurface of LocalColorScheme, read during composition, so
                // it follows the current scheme; modes 0, 1 and 3 pass 0L instead.
                Forwarders.text(
                    "Not now, thanks", null,
                    (composer as ComposerImpl).consume(LocalColorScheme).onSurface.value.toLong(),
                    13.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3078, 0, 131058
                )
            }
            3 -> if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                (composer as ComposerImpl).skipToGroupEnd()
            } else {
                Forwarders.text(
                    "OK Sure", null, 0L, 13.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3078, 0, 131062
                )
            }
            // Same text and color as mode 2.
            4 -> if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                (composer as ComposerImpl).skipToGroupEnd()
            } else {
                Forwarders.text(
                    "Not now, thanks", null,
                    (composer as ComposerImpl).consume(LocalColorScheme).onSurface.value.toLong(),
                    13.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3078, 0, 131058
                )
            }
            else -> if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                (composer as ComposerImpl).skipToGroupEnd()
            } else {
                // Any mode outside 0 to 4 renders this label in Color.White.value.toLong().
                Forwarders.text(
                    "Sure, let's do it!", null, Color.White.value.toLong(), 13.sp, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058
                )
            }
        }
        return Unit
    }
    companion object {
        /**
         * Six shared instances, one per mode from 0 to 5, are built with the class; sureButton
         * takes the else branch.
         */
        val notReallyOutlined = DialogButtonContent(0)
        val yesButton = DialogButtonContent(1)
        val notNowOutlined = DialogButtonContent(2)
        val okButton = DialogButtonContent(3)
        val notNowOutlinedCopy = DialogButtonContent(4)
        val sureButton = DialogButtonContent(5)
    }
}
