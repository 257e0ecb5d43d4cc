package app.ui.dialog

import functions.ComposeLambda3

import material.ThemeColors
import material.LocalColors
import material.TextComposable

import runtime.Composer
import runtime.ComposerImpl

import core.Unit

import graphics.ColorOps

import units.TextSizes

/**
 * mode selects which label this lambda renders. The instances in the companion cover modes 0 to 5.
 */
class DialogButtonContent(val mode: Int) : ComposeLambda3 {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        when (mode) {
            // The body is skipped only when changed masked with 0x11 equals 16 and the composer
            // reports it is skipping. Otherwise the label is drawn.
            0 -> if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                (composer as ComposerImpl).skipToGroupEnd()
            } else {
                TextComposable.render(
                    "Not Really", null, 0L, TextSizes.of(13), null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 3078, 0, 131062
                )
            }
            1 -> if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                (composer as ComposerImpl).skipToGroupEnd()
            } else {
                TextComposable.render(
                    "Yes", null, 0L, TextSizes.of(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3078, 0, 131062
                )
            }
            2 -> if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                (composer as ComposerImpl).skipToGroupEnd()
            } else {
                // This label takes its colour from the theme's textColor read through the
                // composer, not from a fixed value.
                TextComposable.render(
                    "Not now, thanks", null,
                    ((composer as ComposerImpl).consume(LocalColors.key) as ThemeColors).textColor,
                    TextSizes.of(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3078, 0, 131058
                )
            }
            3 -> if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                (composer as ComposerImpl).skipToGroupEnd()
            } else {
                TextComposable.render(
                    "OK Sure", null, 0L, TextSizes.of(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3078, 0, 131062
                )
            }
            4 -> if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                (composer as ComposerImpl).skipToGroupEnd()
            } else {
                TextComposable.render(
                    "Not now, thanks", null,
                    ((composer as ComposerImpl).consume(LocalColors.key) as ThemeColors).textColor,
                    TextSizes.of(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3078, 0, 131058
                )
            }
            else -> if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                (composer as ComposerImpl).skipToGroupEnd()
            } else {
                // Any mode outside 0 to 4 renders this label in ColorOps.defaultColor.
                TextComposable.render(
                    "Sure, let's do it!", null, ColorOps.defaultColor, TextSizes.of(13), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058
                )
            }
        }
        return Unit.INSTANCE
    }
    /**
     * Shared instances are reused for every composition, so nothing here should hold per-call
     * state.
     */
    companion object {
        val notReallyOutlined = DialogButtonContent(0)
        val yesButton = DialogButtonContent(1)
        val notNowOutlined = DialogButtonContent(2)
        val okButton = DialogButtonContent(3)
        val notNowOutlinedCopy = DialogButtonContent(4)
        val sureButton = DialogButtonContent(5)
    }
}
