@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.volume2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

internal class DelayedInvokeCoroutine(
    val action: () -> Any?,
    continuation: Continuation<Any?>?
) :
    SuspendLambda(2, continuation),
    (Any?, Any?) -> Any? {

    var label = 0

    // waits 200 ms, then runs the callback
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                label = 1
                // Label is set to 1 before suspending, so that on resume the state machine checks
                // the result and falls through to the callback call. If the delay finishes without
                // suspending, execution continues directly.
                if ((delay200 as (Long, Continuation<Unit>) -> Any?)(200L, this) === suspended) {
                    return suspended
                }
            }

            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        action.invoke()
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val value = DelayedInvokeCoroutine(action, completion as Continuation<Any?>)
        return value
    }

    override fun invoke(cont: Any?, completion: Any?): Any? {
        // Each invoke builds a fresh instance through create, so label always starts at 0 and one
        // instance is never resumed twice. The scope argument is cast but not stored.
        return (create(cont as CoroutineScope, completion as Continuation<Any?>) as DelayedInvokeCoroutine).invokeSuspend(Result.success(Unit))
    }
}

private val delay200: suspend (Long) -> Unit = { kotlinx.coroutines.delay(it) }
