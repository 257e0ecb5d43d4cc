package app.scroll

import suspending.SuspendLambda
import functions.ContentFunction
import continuations.Continuation
import intrinsics.CoroutineSuspended
import scopes.CoroutineScope
import results.ResultHelper

class ScrollToItem(
    val node: ScrollableNode,
    val index: Int,
    completion: Continuation<Any?>,
) : SuspendLambda(2, completion), ContentFunction {

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val scrollToItem = ScrollToItem(
            node = this.node,
            index = this.index,
            completion = completion
        )
        return scrollToItem
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each invoke runs on a new copy holding the same node and index, starting at label 0.
        val scrollToItem = create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ScrollToItem
        return scrollToItem.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSuspended.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                ResultHelper.throwOnFailure(result)
                // scrollState is read from the node when this runs, not when this was created.
                val scrollState = this.node.scrollState
                // Advanced before scrollToItem so a suspended call resumes in branch 1.
                this.label = 1
                if (scrollState.scrollToItem(this.index, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultHelper.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
