/*
 * Turns several slider and grid actions into one single-argument callable, with the branch fixed
 * by the integer kind. Kinds 0 to 13 take a Float, pass it to the panel's onValueChange, run the
 * no-argument callback and fire haptic feedback through SoundModeUtils. They differ only in
 * whether the panel gets the value before or after the callback and haptic. Any other kind takes a
 * LazyGridScope and emits the volume style cards. Invoke casts the untyped fields back, so the
 * kind must match what the constructor stored.
 */
package app.volume2

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.MutableState
import app.accessibility.CardBorderContent
import app.accessibility.VolumeItemContent
import app.accessibility.VolumeStyleCardData
import app.accessibility.volumeStyles
import app.util.SoundModeUtils

/**
 * Unchecked casts are needed because invoke casts the erased callback and state holders back to
 * concrete function and MutableState types.
 */
@Suppress("UNCHECKED_CAST")
class LevelChangeAction : Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke: 0 to 13 are slider kinds, and any other value is the grid
     * kind.
     */
    val kind: Int

    /**
     * A Function0 for slider kinds, or a Function1 taking the chosen VolumeStyleCardData for the
     * grid kind.
     */
    val callback: Function<*>
    /**
     * A Context for slider kinds, used for haptics, or the selected-style MutableState for the
     * grid kind.
     */
    val context: Any
    val enabled: Boolean
    /**
     * A VolumeSliderData for slider kinds, or a MutableState of Boolean for the grid kind.
     */
    val panel: Any

    /**
     * Fixes kind 9, so the callback and haptic run before the panel receives the value.
     */
    constructor(callback: Function0<*>, panel: VolumeSliderData, enabled: Boolean, context: Context) {
        this.kind = 9
        this.callback = callback
        this.panel = panel
        this.enabled = enabled
        this.context = context
    }
    /**
     * The caller chooses kind, and it must be 0 to 13: any other value reaches the grid branch,
     * whose cast of context to MutableState throws.
     */
    constructor(callback: Function0<*>, context: Context, panel: VolumeSliderData, enabled: Boolean, kind: Int) {
        this.kind = kind
        this.callback = callback
        this.context = context
        this.panel = panel
        this.enabled = enabled
    }
    /**
     * Always sets kind 14, which reaches the else branch. Here context and panel hold MutableState
     * values, not a Context and a VolumeSliderData.
     */
    constructor(callback: Function1<*, *>, context: MutableState<*>, panel: MutableState<*>, enabled: Boolean) {
        this.kind = 14
        this.enabled = enabled
        this.callback = callback
        this.context = context
        this.panel = panel
    }
    /**
     * Same fields as the constructor above with the panel first, and the same 0 to 13 rule for
     * kind.
     */
    constructor(panel: VolumeSliderData, callback: Function0<*>, context: Context, enabled: Boolean, kind: Int) {
        this.kind = kind
        this.panel = panel
        this.callback = callback
        this.context = context
        this.enabled = enabled
    }

    /**
     * Every branch returns Unit. In slider kinds the Float cast comes first, so a null or
     * non-Float value throws before any side effect.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Callback-first order, shared by kinds 5, 6, 7, 9, 10, 12 and 13; for example kind 0
            // with 0.5f runs the callback, then the haptic, then onValueChange(0.5f).
            0 -> {
                val v = value as Float
                (callback as Function0<*>).invoke()
                SoundModeUtils.haptic(context as Context, enabled)
                (panel as VolumeSliderData).onValueChange(v)
                return Unit
            }
            // Value-first order, shared by kinds 2, 3, 4, 8 and 11: the panel already holds the
            // value when the callback runs.
            1 -> {
                val v = value as Float
                (panel as VolumeSliderData).onValueChange(v)
                (callback as Function0<*>).invoke()
                SoundModeUtils.haptic(context as Context, enabled)
                return Unit
            }
            2 -> {
                val v = value as Float
                (panel as VolumeSliderData).onValueChange(v)
                (callback as Function0<*>).invoke()
                SoundModeUtils.haptic(context as Context, enabled)
                return Unit
            }
            3 -> {
                val v = value as Float
                (panel as VolumeSliderData).onValueChange(v)
                (callback as Function0<*>).invoke()
                SoundModeUtils.haptic(context as Context, enabled)
                return Unit
            }
            4 -> {
                val v = value as Float
                (panel as VolumeSliderData).onValueChange(v)
                (callback as Function0<*>).invoke()
                SoundModeUtils.haptic(context as Context, enabled)
                return Unit
            }
            5 -> {
                val v = value as Float
                (callback as Function0<*>).invoke()
                SoundModeUtils.haptic(context as Context, enabled)
                (panel as VolumeSliderData).onValueChange(v)
                return Unit
            }
            6 -> {
                val v = value as Float
                (callback as Function0<*>).invoke()
                SoundModeUtils.haptic(context as Context, enabled)
                (panel as VolumeSliderData).onValueChange(v)
                return Unit
            }
            7 -> {
                val v = value as Float
                (callback as Function0<*>).invoke()
                SoundModeUtils.haptic(context as Context, enabled)
                (panel as VolumeSliderData).onValueChange(v)
                return Unit
            }
            8 -> {
                val v = value as Float
                (panel as VolumeSliderData).onValueChange(v)
                (callback as Function0<*>).invoke()
                SoundModeUtils.haptic(context as Context, enabled)
                return Unit
            }
            9 -> {
                val v = value as Float
                (callback as Function0<*>).invoke()
                SoundModeUtils.haptic(context as Context, enabled)
                (panel as VolumeSliderData).onValueChange(v)
                return Unit
            }
            10 -> {
                val v = value as Float
                (callback as Function0<*>).invoke()
                SoundModeUtils.haptic(context as Context, enabled)
                (panel as VolumeSliderData).onValueChange(v)
                return Unit
            }
            11 -> {
                val v = value as Float
                (panel as VolumeSliderData).onValueChange(v)
                (callback as Function0<*>).invoke()
                SoundModeUtils.haptic(context as Context, enabled)
                return Unit
            }
            12 -> {
                val v = value as Float
                (callback as Function0<*>).invoke()
                SoundModeUtils.haptic(context as Context, enabled)
                (panel as VolumeSliderData).onValueChange(v)
                return Unit
            }
            13 -> {
                val v = value as Float
                (callback as Function0<*>).invoke()
                SoundModeUtils.haptic(context as Context, enabled)
                (panel as VolumeSliderData).onValueChange(v)
                return Unit
            }
            else -> {
                // Grid content: one cell per style, followed by a single footer item
                val gridScope = value as LazyGridScope
                // The cell count follows volumeStyles: with 4 styles the grid gets 4 cells plus
                // the footer, 5 in all.
                val styles = volumeStyles
                val onSelect = callback as Function1<*, *>
                val selectedState = context as MutableState<*>
                val panelState = panel as MutableState<*>
                // The lambda argument is the cell index, from 0 to styles.size minus one. Every
                // cell shares one onSelect and the same two state objects.
                gridScope.items(styles.size) { style ->
                    with(VolumeItemContent(styles, enabled, onSelect as (VolumeStyleCardData) -> Unit, selectedState as MutableState<VolumeStyleCardData?>, panelState as MutableState<Boolean>)) { Content(style) }
                }
                // The footer takes only the enabled flag and follows all style cells.
                gridScope.item {
                    with(CardBorderContent(enabled)) { Content() }
                }
                return Unit
            }
        }
    }
}
