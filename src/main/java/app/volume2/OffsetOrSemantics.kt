/*
 * Serves three uses, chosen by axis. Axis 0 returns an IntOffset that moves content up by offset
 * pixels, and axis 1 moves it right. Any other axis treats the argument as a semantics receiver
 * and reports offset as progress in the range 0 to 1. Offsets are truncated toward zero, so 12.9
 * becomes 12.
 */
package app.volume2

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class OffsetOrSemantics(
    val offset: Float,
    val axis: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        return when (axis) {
            0 -> {
                scope as Density
                IntOffset(0, -offset.toInt())
            }
            1 -> {
                scope as Density
                IntOffset(offset.toInt(), 0)
            }
            else -> {
                (scope as SemanticsPropertyReceiver).progressBarRangeInfo =
                    ProgressBarRangeInfo(offset, 0f..1f, 0)
                Unit
            }
        }
    }
}
