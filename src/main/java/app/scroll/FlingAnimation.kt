package app.scroll

import suspending.SuspendLambda
import functions.ContentFunction
import app.about.AboutUsActions
import animation.Animate
import animation.AnimationState
import fling.FlingState
import results.ResultHelper
import continuations.Continuation
import intrinsics.CoroutineSuspended
import scopes.CoroutineScope

class FlingAnimation(
    val block: FlingState,
    completion: Continuation<Any?>,
) : SuspendLambda(2, completion), ContentFunction {

    /**
     * 0 before the animation starts, 1 after animateTo is called; any other value makes
     * invokeSuspend throw.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val flingAnimation = FlingAnimation(
            block = block,
            completion = completion,
        )
        return flingAnimation
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call works on a fresh instance starting at label 0, so every invoke runs the
        // animation from the beginning.
        val flingAnimation = create(p1 as CoroutineScope, p2 as Continuation<Any?>) as FlingAnimation
        return flingAnimation.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSuspended.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                ResultHelper.throwOnFailure(result)
                val state = this.block.animatable as AnimationState
                val spec = Animate.spring(0.0f, 400.0f, 0.5f, 1)
                // Set before the call so that, if animateTo suspends, resuming enters branch 1
                // instead of starting again.
                this.label = 1
                if (Animate.animateTo(
                        state,
                        0.0f,
                        spec,
                        true,
                        AboutUsActions(16),
                        this
                    )
                    == suspended) {
                    return suspended
                }
            }
            1 -> {
                // Resumed after animateTo; rethrows its failure, otherwise the animation is
                // finished.
                ResultHelper.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
