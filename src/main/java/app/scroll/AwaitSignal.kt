/*
 * A modifier element that lets coroutines suspend in awaitSignal, keeping each pending
 * continuation in waiters while it is suspended.
 */
package app.scroll

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class AwaitSignal : androidx.compose.ui.Modifier.Element {

    @JvmField
    var resumed = false

    @JvmField
    val waiters = ArrayList<CancellableContinuation<Unit>>()

    // Suspends until resumed from outside; the waiter is always removed afterwards.
    suspend fun awaitSignal() {
        // Once resumed is true, callers return at once and register no waiter.
        if (resumed) return
        var waiter: CancellableContinuation<Unit>? = null
        try {
            suspendCancellableCoroutine<Unit> {
                waiter = it
                waiters.add(it)
            }
        } finally {
            waiters.remove(waiter)
        }
    }

}
