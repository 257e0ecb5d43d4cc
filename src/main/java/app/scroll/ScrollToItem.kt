/*
 * Scrolls the node's LazyLayoutSemanticState to a stored index as a suspend lambda, written as an
 * explicit state machine. invoke makes a fresh copy through create, carrying over node and index,
 * and runs invokeSuspend on it. With label 0 it calls scrollToItem and returns COROUTINE_SUSPENDED
 * if that suspends, and the resumed call with label 1 only rethrows a failure before returning
 * Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.scroll

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlin.throwOnFailure

class ScrollToItem(
    val node: ScrollableNode,
    val index: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val scrollToItem = ScrollToItem(
            node = this.node,
            index = this.index,
            completion = completion as Continuation<Any?>
        )
        return scrollToItem
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val scrollToItem = create(p1, p2) as ScrollToItem
        return scrollToItem.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                result.throwOnFailure()
                val scrollState = this.node.scrollState
                // The label is set before launching, so when scrollToItem completes this
                // continuation resumes into branch 1.
                this.label = 1
                if ((suspend { scrollState.scrollToItem(this.index) }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                    return suspended
                }
            }
            1 -> {
                result.throwOnFailure()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
