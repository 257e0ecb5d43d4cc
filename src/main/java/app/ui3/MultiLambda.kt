/*
 * Runs one of eight behaviours chosen by kind, reading its inputs from the three captured slots
 * (state, value, extra) and from the call argument. The slots mean something different in each
 * branch, and each branch casts them to the types it expects, so a kind paired with the wrong slot
 * values fails with ClassCastException. Kind 1 builds a kind-0 instance and runs it over every
 * range of the source text, so the two work as a pair. Kinds 3 and 5 return an object built from
 * what they registered. Kind 7, and any kind outside 0 to 6, goes to the drag-end branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui3

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.compose.ui.text.AnnotatedString
import annotated.AnnotatedTextBuilder
import androidx.compose.ui.text.LinkAnnotation
import annotated.MutableRange
import androidx.compose.ui.text.SpanStyle
import androidx.compose.foundation.internal.throwIllegalArgumentException
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.coroutines.Job
import app.about.AboutUsScreenLambda
import gestures.DragDefaults
import gestures.DragNode
import gestures.DragStopped
import gestures.ScrollAnimationScope
import gestures.ScrollableNode
import gestures.ScrollingScope
import home.HomeContent
import input.VelocityTracking
import layout.DisposeAction
import app.theme.VolumeStreamState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.compose.ui.node.requireLayoutNode
import observers.ContextObserver
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.node.DelegatableNode
import routes.RouteContent
import androidx.compose.runtime.MutableState
import saveable.RegistryDisposer
import saveable.StateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.unit.Velocity
import util.Helpers
import velocity.AxisVelocityTracker
import velocity.VelocityTracker
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/**
 * Function object shared by several call sites; [kind] selects the behaviour,
 * [state], [value] and [extra] hold the captured values.
 */
class MultiLambda(
  @JvmField val state: Any?,
  @JvmField val value: Any?,
  @JvmField val extra: Any?,
  @JvmField val kind: Int
) : (Any?) -> Any? {

  /**
   * Stores node, job and scope as state, value and extra with kind 6, matching the casts in the
   * scroll branch; animationScope is not kept.
   */
  constructor(node: ScrollableNode, animationScope: ScrollAnimationScope, job: Job, scope: ScrollingScope) :
    this(node, job, scope, 6)

  override fun invoke(arg: Any?): Any? {
    when (kind) {
      0 -> {
        // Replaces the span style that directly follows the link range with the captured style.
        val range = arg as AnnotatedString.Range<*>
        // The BooleanRef persists across calls and records whether the previous range equalled the
        // target, so this branch depends on ranges arriving in text order.
        val matched = state as Ref.BooleanRef
        val wasMatched = matched.element
        val target = value as AnnotatedString.Range<*>
        val result: AnnotatedString.Range<*>
        // Only a SpanStyle range with exactly the target's bounds that directly follows the target
        // is replaced: for ranges [link 3..8, SpanStyle 3..8], the second one is swapped.
        if (wasMatched && range.item is SpanStyle && range.start == target.start && range.end == target.end) {
          val style = extra as SpanStyle?
          val newStyle = style ?: SpanStyle()
          result = AnnotatedString.Range(newStyle, range.start, range.end)
        } else {
          result = range
        }
        // Updated after the decision, so a match affects the next range and never the current one.
        matched.element = target == range
        return result
      }

      1 -> {
        // Merges the link's styles for its current focus, hover and press state into the text.
        val scope = arg as AnnotatorScope
        val range = value as AnnotatedString.Range<*>
        val item = range.item
        val styles = (item as LinkAnnotation).styles
        val baseStyle: SpanStyle? = styles?.style
        val linkState = (extra as InteractionObserver).state
        var focusedStyle: SpanStyle? = null
        // The state bits are 1 for focused, 2 for hovered and 4 for pressed.
        if ((linkState.intValue and 1) != 0) {
          focusedStyle = item.styles?.focusedStyle
        }
        if (baseStyle != null) {
          // Each merge lets the later style's set properties win, so the order is base, then
          // focused, then hovered, then pressed; with state 5, the pressed style lands on top of
          // the focused-over-base style.
          focusedStyle = baseStyle.merge(focusedStyle)
        }
        var hoveredStyle: SpanStyle? = null
        if ((2 and linkState.intValue) != 0) {
          hoveredStyle = item.styles?.hoveredStyle
        }
        if (focusedStyle != null) {
          hoveredStyle = focusedStyle.merge(hoveredStyle)
        }
        var pressedStyle: SpanStyle? = null
        if ((4 and linkState.intValue) != 0) {
          pressedStyle = item.styles?.pressedStyle
        }
        val mergedStyle = if (hoveredStyle != null) hoveredStyle.merge(pressedStyle) else pressedStyle
        // A fresh flag per run, so matching starts as false at the first range.
        val matched = Ref.BooleanRef()
        val replacer = MultiLambda(matched, range, mergedStyle, 0)
        val source = scope.sourceText
        // Builds from sourceText rather than the previous styledText, so styles from an earlier
        // state do not pile up when the state changes.
        val builder = AnnotatedTextBuilder(source)
        val ranges = builder.ranges
        val size = ranges.size
        for (index in 0 until size) {
          val replaced = replacer.invoke((ranges[index] as MutableRange).toRange(Int.MIN_VALUE)) as AnnotatedString.Range<*>
          ranges[index] = MutableRange(replaced.item, replaced.start, replaced.end, replaced.tag)
        }
        scope.styledText = builder.build()
        return Unit
      }

      2 -> {
        val level = arg as Float
        (state as (Any?, Any?) -> Any?).invoke(value as VolumeStreamState, level)
        // Feedback fires only near either end: a level of 0.03 or 0.97 triggers it, while 0.5 does
        // not.
        if (level <= 0.05f || level >= 0.95f) {
          Helpers.edgeFeedback(extra as Context)
        }
        return Unit
      }

      3 -> {
        val context = value as Context
        val observedState = extra as MutableState<Any?>
        val observer = ContextObserver(context, 1, observedState)
        val owner = state as LifecycleOwner
        // The observer stays registered after this call; the owner and the observer are handed to
        // the returned DisposeAction.
        owner.lifecycle.addObserver(observer)
        return DisposeAction(owner, 12, observer)
      }

      4 -> {
        val builder = arg as NavGraphBuilder
        val secondAction = extra as () -> Any?
        val navController = state as NavHostController
        val firstAction = value as () -> Any?
        val homeContent = HomeContent(navController, firstAction, secondAction, 1)
        // Each route's content is wrapped in a restartable composable lambda and passed through
        // routeContent so that NavHost accepts its type.
        builder.composable("home", content = routeContent(composableLambdaInstance(335807182, true, homeContent)))
        val settingsContent = RouteContent(navController, 0)
        builder.composable("settings", content = routeContent(composableLambdaInstance(601204549, true, settingsContent)))
        val previewContent = RouteContent(navController, 1)
        builder.composable("debug_overlay_preview", content = routeContent(composableLambdaInstance(1867275334, true, previewContent)))
        val permissionContent = RouteContent(navController, 2)
        builder.composable("overlay_permission", content = routeContent(composableLambdaInstance(-1161621177, true, permissionContent)))
        val selectionContent = RouteContent(navController, 3)
        builder.composable("style_selection", content = routeContent(composableLambdaInstance(104449608, true, selectionContent)))
        // The style edit route takes a styleId path argument and also receives firstAction, as
        // home does.
        val editContent = AboutUsScreenLambda(navController, 1, firstAction)
        builder.composable("style_edit/{styleId}", content = routeContent(composableLambdaInstance(1370520393, true, editContent)))
        val paywallContent = RouteContent(navController, 4)
        builder.composable("paywall", content = routeContent(composableLambdaInstance(-1658376118, true, paywallContent)))
        val aboutContent = RouteContent(navController, 5)
        builder.composable("about_us", content = routeContent(composableLambdaInstance(-392305333, true, aboutContent)))
        return Unit
      }

      5 -> {
        val holder = state as StateHolder
        // Registering the same key twice while the first registration is still present throws
        // before any state is touched.
        if (holder.registries.contains(value)) {
          val message = ("Key " + value + " was used multiple times ").toString()
          throw IllegalArgumentException(message)
        }
        // The key's saved entry is dropped once a live registry takes its place under that key.
        holder.savedStates.remove(value)
        val registries = holder.registries
        val registry = extra as SaveableStateRegistry
        registries.set(value, registry)
        return RegistryDisposer(holder, value, registry, 0)
      }

      6 -> {
        // Cancels the scroll animation once a step is no longer fully consumed.
        val delta = arg as Float
        val node = state as ScrollableNode
        // The sign is applied twice, once going in and once on the way back, so consumed is in the
        // same units and direction as delta.
        val sign: Float = if (node.reverseDirection) 1.0f else -1.0f
        val scaled = sign * delta
        val logic = node.scrollLogic
        val offset = logic.reverseIfNeeded(logic.toOffset(scaled))
        val scopeLogic = (extra as ScrollingScope).logic
        val consumed = logic.toFloat(logic.reverseIfNeeded(scopeLogic.dispatchScroll(scopeLogic.outerScope, offset, 1))) * sign
        // With delta 10 and all of it consumed, consumed is 10 and nothing happens. If only 4 is
        // consumed, the job is cancelled with the message.
        if (Math.abs(consumed) < Math.abs(delta)) {
          val message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " +
            delta + ")"
          val job = value as Job
          val cancellation = CancellationException(message)
          cancellation.initCause(null)
          job.cancel(cancellation)
        }
        return Unit
      }

      else -> {
        // Ends a drag: computes the release velocity and reports it to the drag node.
        val change = arg as PointerInputChange
        val tracker = state as VelocityTracker
        // The final pointer change is added before the velocity is computed, so the release sample
        // counts.
        VelocityTracking.addPointerChange(tracker, change, 0L)
        val node = value as DelegatableNode
        val maxFling = node.requireLayoutNode().viewConfiguration.maximumFlingVelocity
        val maximumVelocity = Velocity(maxFling, maxFling)
        val maxX = maximumVelocity.x
        val fallback = 0.0f
        // Throws when the platform's maximum fling velocity is zero or negative on either axis.
        if (!(maxX > 0.0f) || !(maximumVelocity.y > 0.0f)) {
          throwIllegalArgumentException(
            "maximumVelocity should be a positive value. You specified=" + maximumVelocity.toString()
          )
        }
        val limitX = maximumVelocity.x
        val xTracker = tracker.xTracker as AxisVelocityTracker
        // Each axis velocity is computed against the same maximum fling velocity, which serves as
        // that axis's limit.
        val velocityX = xTracker.calculateVelocity(limitX)
        val limitY = maximumVelocity.y
        val yTracker = tracker.yTracker as AxisVelocityTracker
        val velocity = Velocity(velocityX, yTracker.calculateVelocity(limitY))
        // The samples, indexes and last event time are cleared so that the next drag starts with
        // no history.
        xTracker.samples.fill(null)
        xTracker.index = 0
        yTracker.samples.fill(null)
        yTracker.index = 0
        tracker.lastEventTime = 0L
        val events = (extra as DragNode).dragEvents
        if (events != null) {
          val callback = DragDefaults.defaultCallback
          // NaN components become 0 before sending, so a receiver never gets NaN.
          val settled = Velocity(
            if (velocity.x.isNaN()) 0.0f else velocity.x,
            if (!velocity.y.isNaN()) velocity.y else fallback
          )
          // trySend does not suspend and its result is ignored; when dragEvents is null, no stop
          // event is sent.
          events.trySend(DragStopped(settled))
        }
        return Unit
      }
    }
  }
}

/** A route's content as NavHost takes it; a plain cast would check the lambda's arity as Kotlin counts it, not the JVM. */
private fun <T> routeContent(content: Any): T = content as T
