package app.audio.controls

/** One stream the panel may show, as the slider options card lists it; [onToggle] stores a new choice. */
data class StreamOption(
    val label: String,
    val iconRes: Int,
    val subtitle: String,
    val enabled: Boolean,
    val onToggle: (Boolean) -> Unit,
)

/** Flips the slider options card open or closed. */
class PressHandler(val expanded: androidx.compose.runtime.MutableState<Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        // kind is not read; every instance just flips the state.
        expanded.value = !expanded.value
    }
}

/** A stream switch: stores the choice, but never turns off the last slider still enabled. */
class SliderToggleLambda(val slider: StreamOption, val enabledCount: Int, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        // enabledCount is the count when this lambda was built: with 1 or fewer, turning off is
        // ignored, so the last slider stays on.
        if (!enabled && enabledCount <= 1) return
        slider.onToggle(enabled)
    }
}
