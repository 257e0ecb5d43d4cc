/*
 * Packs many small callbacks into one function object: CaptureLambda keeps four untyped captured
 * values and a case number, and invoke casts its argument and those captures to the types that
 * case needs before running the case's body. The cases cover lazy-grid size totals, disposable
 * effects that register a result launcher or lifecycle observer, volume slider changes, the styles
 * panel's lazy list, an accessibility-service check, and per-frame animation and scroll steps. The
 * top-level helpers below supply bounds clamping, a half-pixel threshold and slot casts. A capture
 * of the wrong type for its case fails with ClassCastException only when invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_PARAMETER_TYPE")

package app.volume

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.content.pm.ServiceInfo
import android.view.accessibility.AccessibilityManager
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.durationScale
import androidx.compose.animation.core.updateState
import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState.PrefetchResultScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.LifecycleOwner
import app.accessibility.StyleViewModel
import app.audio.controls.PanelStylesLambdaKeys
import app.audio.controls.StyleItemContent
import app.effects.RemoveObserverHandle
import app.feedback.EdgeFeedback
import app.lifecycle.AccessibilityObserver
import app.style2.StyleEditViewModel
import app.theme.ThemeStyle
import app.theme.VolumeStreamState
import app.ui2.OverlayPermissionCard
import app.volume2.ItemContentType
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import androidx.compose.animation.core.DecayAnimationSpec
import kotlinx.coroutines.CoroutineScope

/**
 * The meaning and type of first through fourth depend entirely on caseIndex, so the constructor
 * call and the case body must agree on the order of captures.
 */
class CaptureLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * Builds a case 0 instance, with the grid result as fourth; the ignored argument is dropped.
     */
    constructor(
        sizes: ArrayList<Int>?,
        counter: Ref.IntRef,
        items: List<*>,
        ignored: Int,
        holder: LazyGridMeasureResult,
    ) : this(sizes, counter, items, holder, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Any caseIndex outside 0 to 9 runs the else branch, so an unexpected index is treated as
        // a decay scroll step rather than rejected.
        return when (caseIndex) {
            0 -> {
                val measureInput = value as PrefetchResultScope
                // With no placeables the loop does not run and a total of 0 is still recorded.
                val sum = measureInput.placeablesCount
                var total = 0
                // Adds up the main-axis length of every packed size (width in the high 32 bits, height in the low 32 bits)
                for (i in 0 until sum) {
                    val constraints2 = measureInput.getSize(i)
                    // Vertical uses the height and horizontal the width.
                    val len = if ((fourth as LazyGridMeasureResult).orientation == Orientation.Vertical) {
                        constraints2.height
                    } else {
                        constraints2.width
                    }
                    total += len
                }
                // A null list skips recording the total, but the counter below still advances.
                val list = first as ArrayList<Int>?
                list?.add(total)
                val ref = second as Ref.IntRef
                // Caps the counter at the item count. For example, with 3 items the counter goes
                // 0, 1, 2, 3 and then stays at 3.
                if (ref.element != (third as List<*>).size) {
                    ref.element++
                }
                Unit
            }
            1 -> {
                value as DisposableEffectScope
                // The key and contract come from the captures, and the callback passed here does
                // nothing.
                val scope = (second as ActivityResultRegistry).register(third as String, fourth as ActivityResultContract<Any?, Any?>) {}
                val result = first as ActivityResultLauncherHolder<Any?>
                // The launcher is stored on the holder before the dispose handle is returned, so it is
                // in place before any dispose runs.
                result.launcher = scope
                // The dispose handle unregisters through the holder, not through the launcher
                // returned by register.
                value.onDispose { result.unregister() }
            }
            2 -> {
                val level = value as Float
                val target = fourth as MutableFloatState
                // The state is written before the callback runs, so the callback and any reader
                // see the new level.
                target.floatValue = level
                (first as (VolumeStreamState, Float) -> Any?).invoke(second as VolumeStreamState, level)
                // Ticks only near either end of the range: 0.03 or 0.97 ticks, while 0.5 does not.
                if (level <= 0.05f || level >= 0.95f) {
                    EdgeFeedback.tick(third as Context)
                }
                Unit
            }
            3 -> {
                val listScope = value as LazyListScope
                // Items are added in display order: a header, one row per preset, a list heading,
                // the overlay permission card and then a footer.
                listScope.item(content = lazyContent(PanelStylesLambdaKeys.panelStylesContent))
                val presets = ThemeStyle.PRESETS
                val items = ItemContentType(2, presets)
                val item = StyleItemContent(presets, first as (Any?) -> Any?, second as MutableState<*>, 0)
                val group = composableLambdaInstance(802480018, true, item)
                // Every preset row shares one content type object, so rows can reuse one another's
                // compositions.
                listScope.items(
                    presets.size,
                    contentType = items,
                    itemContent = lazyContent(group),
                )
                listScope.item(content = lazyContent(PanelStylesLambdaKeys.panelStylesList))
                val item2 = OverlayPermissionCard(third as (Any?) -> Any?, 1, fourth as MutableState<*>)
                val group2 = composableLambdaInstance(-255958769, true, item2)
                listScope.item(content = lazyContent(group2))
                listScope.item(content = lazyContent(PanelStylesLambdaKeys.panelStylesFooter))
                Unit
            }
            4 -> {
                value as DisposableEffectScope
                // The observer is attached at once, and the handle returned here is what the
                // effect keeps until it leaves the composition.
                val scope = AccessibilityObserver(second as Context, third as StyleViewModel, fourth as MutableState<*>, 1)
                val result = first as LifecycleOwner
                result.lifecycle.addObserver(scope)
                RemoveObserverHandle(result, 13, scope)
            }
            5 -> {
                val enabled = value as Boolean
                val scope2 = second as StyleViewModel
                val state = fourth as MutableState<Boolean>
                // Turning the switch off needs no system check; it clears both the view model and
                // the state.
                if (enabled) {
                    val context = first as Context
                    val manager = context.getSystemService("accessibility") as AccessibilityManager
                    val services = manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
                    val packageName = context.packageName
                    // Looks for this app's volume key service among the enabled accessibility services
                    for (info in services) {
                        val serviceInfo: ServiceInfo = info.resolveInfo.serviceInfo
                        if (serviceInfo.packageName == packageName &&
                            serviceInfo.name == "com.galberia.volumestyle.accessibility.VolumeKeyAccessibilityService"
                        ) {
                            scope2.setServiceEnabled(true)
                            state.value = true
                            // Returning here skips the fallback below, so only a missing service
                            // sets the third state.
                            return Unit
                        }
                    }
                    (third as MutableState<Boolean>).value = true
                } else {
                    scope2.setServiceEnabled(false)
                    state.value = false
                }
                Unit
            }
            6 -> {
                value as DisposableEffectScope
                // Same as case 4, but for the style editor's view model and with 2 passed to the
                // observer.
                val scope3 = AccessibilityObserver(second as Context, third as StyleEditViewModel, fourth as MutableState<*>, 2)
                val result2 = first as LifecycleOwner
                result2.lifecycle.addObserver(scope3)
                RemoveObserverHandle(result2, 14, scope3)
            }
            7 -> {
                val scope4 = value as AnimationScope<Any?, AnimationVector>
                val animatable = first as Animatable<Any?, AnimationVector>
                // Copies the frame's value and velocity into the animatable first, so that
                // clamping reads the current frame.
                scope4.updateState(animatable.internalState)
                val computeNext = clampedToBounds(animatable, scope4.value)
                val block = third as ((Animatable<Any?, AnimationVector>) -> Any?)?
                if (computeNext != scope4.value) {
                    animatable.internalState.value = computeNext
                    (second as AnimationState<Any?, AnimationVector>).value = computeNext
                    if (block != null) {
                        // The callback runs before the animation is cancelled, so it still sees
                        // the clamped value as current.
                        block.invoke(animatable)
                    }
                    scope4.cancelAnimation()
                    (fourth as Ref.BooleanRef).element = true
                } else {
                    if (block != null) {
                        block.invoke(animatable)
                    }
                }
                Unit
            }
            8 -> {
                val longValue = value as Long
                val override = (first as MutableState<State<Long>?>).value
                // An override state, when present, supplies the frame time, but the start time
                // below is always taken from the raw frame time.
                val frameTime = if (override != null) override.value else longValue
                val transition = second as InfiniteFrames
                val animations = transition._animations
                val scaleRef = third as Ref.FloatRef
                val coroutineScope = fourth as CoroutineScope
                // Restarts the timeline on the first frame, or whenever the duration scale
                // changes, and marks every entry to take a new offset.
                if (transition.startTimeNanos == Long.MIN_VALUE ||
                    scaleRef.element != coroutineScope.coroutineContext.durationScale
                ) {
                    transition.startTimeNanos = longValue
                    animations.forEach { it.startOnTheNextFrame = true }
                    scaleRef.element = coroutineScope.coroutineContext.durationScale
                }
                val float = scaleRef.element
                // A scale of 0 means animations are switched off, so no play time is computed and
                // no division by 0 happens.
                if (float == 0f) {
                    // Animations are disabled: jump every animation to its target
                    animations.forEach {
                        val anim = it as InfiniteFrames.Entry
                        anim.value = anim.animation.targetValue
                        anim.startOnTheNextFrame = true
                    }
                } else {
                    // Scales elapsed time by the duration scale. For example, 3,000,000 ns after
                    // the start with a scale of 2 gives 1,500,000 ns of play time.
                    val l = ((frameTime - transition.startTimeNanos) / float).toLong()
                    var allFinished = true
                    animations.forEach {
                        val anim = it as InfiniteFrames.Entry
                        if (!anim.isFinished) {
                            transition.refreshChildNeeded = false
                            if (anim.startOnTheNextFrame) {
                                anim.startOnTheNextFrame = false
                                // An entry's play time is measured from the frame on which it
                                // started, so it begins at 0 on that frame.
                                anim.playTimeNanosOffset = l
                            }
                            val playTime = l - anim.playTimeNanosOffset
                            anim.value = anim.animation.getValueFromNanos(playTime)
                            anim.isFinished = anim.animation.isFinishedFromNanos(playTime)
                        }
                        if (!anim.isFinished) {
                            allFinished = false
                        }
                    }
                    // Stays true while at least one entry has not finished.
                    transition.isRunning = !allFinished
                }
                Unit
            }
            9 -> {
                val scope5 = value as AnimationScope<Float, AnimationVector1D>
                val lastValue = first as Ref.FloatRef
                // The animation reports an absolute position, so the step is the difference from
                // the position last applied.
                val f5 = scope5.value - lastValue.element
                val consumed = (second as ScrollScope).scrollBy(f5)
                lastValue.element = scope5.value
                (third as Ref.FloatRef).element = scope5.velocity
                // Stops the fling when the scroller falls short by more than half a pixel. For
                // example, if 10 is asked for and 8 is consumed, the shortfall is 2 and the fling
                // is cancelled.
                if (abs(f5 - consumed) > 0.5f) {
                    scope5.cancelAnimation()
                }
                Unit
            }
            else -> {
                val scope5 = value as AnimationScope<Float, AnimationVector1D>
                val lastValue = first as Ref.FloatRef
                val f5 = scope5.value - lastValue.element
                val decay = second as ScrollScope
                // The third capture is only checked for its type here; its value is not used.
                third as DecayAnimationSpec<*>
                // Steps under half a pixel are not scrolled and are not added to lastValue, so
                // they add up until a step of 0.5 or more is sent. For example, going from 10 to
                // 10.3 is skipped, and the next frame at 10.8 scrolls 0.8.
                if (!isNegligible(f5)) {
                    if (!isNegligible(f5 - decay.scrollBy(f5))) {
                        scope5.cancelAnimation()
                        return Unit
                    }
                    // Adds the full step, not the amount consumed; the two differ by less than
                    // half a pixel here.
                    lastValue.element += f5
                }
                // The fourth capture decides, from the position reached, whether the decay should
                // stop.
                if ((fourth as (Float) -> Boolean).invoke(lastValue.element)) {
                    scope5.cancelAnimation()
                }
                Unit
            }
        }
    }
}

/** A lazy-list slot's content from a composable lambda (a ComposableLambda's arity is not the slot type's). */
@Suppress("UNCHECKED_CAST")
private fun <T> lazyContent(content: Any): T = content as T

/** Stand-in for Animatable's private clampToBounds: [value] held within the animatable's bounds. */
private fun clampedToBounds(animatable: Animatable<Any?, AnimationVector>, value: Any?): Any? {
    val lower = animatable.lowerBound
    val upper = animatable.upperBound
    // With no bounds at all, the value is returned without any conversion.
    if (lower == null && upper == null) return value
    val converter = animatable.typeConverter
    val vector = converter.convertToVector(value)
    val lowerVector = lower?.let { converter.convertToVector(it) }
    val upperVector = upper?.let { converter.convertToVector(it) }
    var clamped = false
    for (i in 0 until vector.size) {
        val v = vector[i]
        val c = v.coerceIn(lowerVector?.get(i) ?: Float.NEGATIVE_INFINITY, upperVector?.get(i) ?: Float.POSITIVE_INFINITY)
        if (c != v) {
            clamped = true
            vector[i] = c
        }
    }
    // Returns the original object when nothing changed, which the equality test in case 7 relies
    // on.
    return if (clamped) converter.convertFromVector(vector) else value
}

/** A delta too small to move anything. */
private fun isNegligible(delta: Float): Boolean = abs(delta) < 0.5f
