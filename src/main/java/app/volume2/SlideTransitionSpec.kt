/*
 * Chooses the enter and exit animation for an AnimatedContent over a Boolean state. invoke
 * branches first on animationType (0, 1, 2 or any other value) and then on targetState. Every
 * branch returns a horizontal slide plus fade-in paired with a horizontal slide plus fade-out. The
 * branches differ only in which SlideOffsetFunction index, 0 through 15, supplies the offsets, and
 * all of them pass the same sign taken from config.side.
 */
@file:Suppress("UNCHECKED_CAST")

package app.volume2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import app.style.Side
import app.style.StyleSettings

/**
 * animationType selects the branch; any value other than 0, 1 or 2, negatives included, uses the
 * last branch, so for example 7 gets indices 12 to 15.
 */
class SlideTransitionSpec(private val config: StyleSettings, private val animationType: Int) :
    (AnimatedContentTransitionScope<Boolean>) -> ContentTransform {
    override fun invoke(input: AnimatedContentTransitionScope<Boolean>): ContentTransform {
        when (animationType) {
            0 -> {
                // direction is 1 when the panel sits on the right and -1 for any other side; it is
                // passed unchanged into both SlideOffsetFunction calls this branch makes.
                val direction = if (config.side == Side.RIGHT) 1 else -1
                if (input.targetState) {
                    // Each SlideOffsetFunction index is unique per case and direction, so the sixteen
                    // offset variants can differ independently.
                    return (slideInHorizontally(initialOffsetX = SlideOffsetFunction(direction, 0) as (Int) -> Int) +
                            fadeIn()) togetherWith (slideOutHorizontally(targetOffsetX = SlideOffsetFunction(direction, 1) as (Int) -> Int) +
                            fadeOut())
                }
                // Reached when targetState is false: entry uses the even index 2 and exit the odd
                // index 3, the same even-enter, odd-exit pairing every branch follows.
                return (slideInHorizontally(initialOffsetX = SlideOffsetFunction(direction, 2) as (Int) -> Int) +
                        fadeIn()) togetherWith (slideOutHorizontally(targetOffsetX = SlideOffsetFunction(direction, 3) as (Int) -> Int) +
                        fadeOut())
            }

            1 -> {
                val direction = if (config.side == Side.RIGHT) 1 else -1
                if (input.targetState) {
                    return (slideInHorizontally(initialOffsetX = SlideOffsetFunction(direction, 4) as (Int) -> Int) +
                            fadeIn()) togetherWith (slideOutHorizontally(targetOffsetX = SlideOffsetFunction(direction, 5) as (Int) -> Int) +
                            fadeOut())
                }
                return (slideInHorizontally(initialOffsetX = SlideOffsetFunction(direction, 6) as (Int) -> Int) +
                        fadeIn()) togetherWith (slideOutHorizontally(targetOffsetX = SlideOffsetFunction(direction, 7) as (Int) -> Int) +
                        fadeOut())
            }

            // Worked example: animationType 2 with side LEFT and targetState true gives direction
            // -1, with offsets from SlideOffsetFunction(-1, 8) for entry and
            // SlideOffsetFunction(-1, 9) for exit.
            2 -> {
                val direction = if (config.side == Side.RIGHT) 1 else -1
                if (input.targetState) {
                    return (slideInHorizontally(initialOffsetX = SlideOffsetFunction(direction, 8) as (Int) -> Int) +
                            fadeIn()) togetherWith (slideOutHorizontally(targetOffsetX = SlideOffsetFunction(direction, 9) as (Int) -> Int) +
                            fadeOut())
                }
                return (slideInHorizontally(initialOffsetX = SlideOffsetFunction(direction, 10) as (Int) -> Int) +
                        fadeIn()) togetherWith (slideOutHorizontally(targetOffsetX = SlideOffsetFunction(direction, 11) as (Int) -> Int) +
                        fadeOut())
            }

            else -> {
                val direction = if (config.side == Side.RIGHT) 1 else -1
                if (input.targetState) {
                    return (slideInHorizontally(initialOffsetX = SlideOffsetFunction(direction, 12) as (Int) -> Int) +
                            fadeIn()) togetherWith (slideOutHorizontally(targetOffsetX = SlideOffsetFunction(direction, 13) as (Int) -> Int) +
                            fadeOut())
                }
                return (slideInHorizontally(initialOffsetX = SlideOffsetFunction(direction, 14) as (Int) -> Int) +
                        fadeIn()) togetherWith (slideOutHorizontally(targetOffsetX = SlideOffsetFunction(direction, 15) as (Int) -> Int) +
                        fadeOut())
            }
        }
    }
}
