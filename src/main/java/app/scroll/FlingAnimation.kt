/*
 * Springs the fling state's animatable value back to 0 as a suspend lambda for a coroutine scope,
 * written as an explicit state machine. invoke builds a fresh instance through create and runs
 * invokeSuspend on it. With label 0 it starts animateTo and returns COROUTINE_SUSPENDED if that
 * suspends, so the resume re-enters with label 1, which only rethrows any failure before returning
 * Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.scroll

import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import fling.FlingState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlin.throwOnFailure

class FlingAnimation(
    val block: FlingState,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * Label 0 means not yet started, and label 1 means animateTo has been launched.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val flingAnimation = FlingAnimation(
            block = block,
            completion = completion as Continuation<Any?>,
        )
        return flingAnimation
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Each call works on a new copy starting at label 0, so this instance's label stays
        // untouched.
        val flingAnimation = create(p1, p2) as FlingAnimation
        return flingAnimation.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                result.throwOnFailure()
                val state = this.block.animatable as AnimationState<Float, AnimationVector1D>
                // Stiffness 400 with a visibility threshold of 0.5 lets the spring settle once it
                // is within 0.5 of the target.
                val spec = spring(stiffness = 400.0f, visibilityThreshold = 0.5f)
                // The label is set before launching so that resuming after a suspension lands in
                // branch 1.
                this.label = 1
                // The third argument, true, is the sequentialAnimation flag of animateTo, and the
                // block that runs on each frame does nothing.
                if ((suspend { state.animateTo(
                        0.0f,
                        spec,
                        true,
                        {}
                    ) }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
                    == suspended) {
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
