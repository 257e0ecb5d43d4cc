package app.ui2

import androidx.compose.runtime.MutableFloatState

/** A slider's callback: stores the new value in [state] (kind 0 the preview level, 1 the vertical position). */
class FloatStateSetter(val state: MutableFloatState, val kind: Int) : (Float) -> Unit {
    /**
     * Kind is not read here: both kinds store the value the same way.
     */
    override fun invoke(value: Float) {
        state.floatValue = value
    }
}
