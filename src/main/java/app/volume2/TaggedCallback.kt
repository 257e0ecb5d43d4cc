@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.volume2

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet

/**
 * One function object that serves three call shapes. index picks how the argument is cast and what
 * is returned.
 */
class TaggedCallback(
    val index: Int,
    val delegate: (Any?) -> Any?,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // An index outside 0 and 1 falls through to the Long branch.
        when (index) {
            0 -> {
                // Index 0: the argument must be a RingerMode. The delegate's result is dropped and
                // Unit is returned.
                delegate(value as RingerMode)
                return Unit
            }
            1 -> {
                // Index 1: the delegate's result is registered before it is returned. A wrong type
                // here throws ClassCastException.
                val snapshot = delegate(value as SnapshotIdSet) as Snapshot
                return snapshot
            }
            else -> {
                // A non-Long value throws ClassCastException instead of reaching the delegate.
                val number = value as Long
                return delegate(number)
            }
        }
    }
}
