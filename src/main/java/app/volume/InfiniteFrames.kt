package app.volume

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TargetBasedAnimation

/**
 * Stand-in for the private frame state of Compose's InfiniteTransition (its animations, start time and running
 * flags, and each animation's restart flag and play-time offset), which CaptureLambda case 8 advances per frame.
 */
class InfiniteFrames(val _animations: List<Entry>) {
    /**
     * Starts at Long.MIN_VALUE rather than at any real frame time.
     */
    var startTimeNanos = Long.MIN_VALUE
    var refreshChildNeeded = false
    var isRunning = false

    /** One running animation of the transition. */
    class Entry(val animation: TargetBasedAnimation<Any?, AnimationVector>) {
        /**
         * Starts at the animation's initial value and restarts on the next frame with no play-time
         * offset.
         */
        var value: Any? = animation.initialValue
        var isFinished = false
        var startOnTheNextFrame = true
        var playTimeNanosOffset = 0L
    }
}
