package app.volume2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.measurement.X1_2

internal fun ModeSelectionCallback(
    modeState: MutableState<SoundMode>,
    context: Context,
    showDialog: MutableState<Boolean>,
    dismissOnSelect: Boolean,
    onModeSelected: () -> Unit
): (mode: SoundMode) -> Unit = { mode: SoundMode ->
    if (context.canChangeSoundMode()) {
        // State is updated before the call below, so that call already sees the chosen mode.
        modeState.value = mode
        X1_2.e(onModeSelected, modeState, dismissOnSelect, context, mode)
    } else {
        // Without permission the mode is left unchanged and a dialog is requested.
        showDialog.value = true
    }
}
