/*
 * Builds the ringer-mode selection handler. When the context allows sound-mode changes, it stores
 * the chosen mode and applies it through SoundModeUtils; otherwise it only raises the dialog flag.
 */
package app.volume2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.util.SoundModeUtils
import app.util.canChangeSoundMode

internal fun ModeSelectionCallback(
    modeState: MutableState<RingerMode>,
    context: Context,
    showDialog: MutableState<Boolean>,
    dismissOnSelect: Boolean,
    onModeSelected: () -> Unit
): (mode: RingerMode) -> Unit = { mode: RingerMode ->
    if (context.canChangeSoundMode()) {
        // The state is set before applyMode runs, so the modeState passed in already holds the new
        // mode.
        modeState.value = mode
        SoundModeUtils.applyMode(onModeSelected, modeState, dismissOnSelect, context, mode)
    } else {
        showDialog.value = true
    }
}
