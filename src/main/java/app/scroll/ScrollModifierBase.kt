/*
 * Base for measurement scopes whose single state field holds an object picked by the constructor:
 * a MeasureHost, or by kind a MeasureDispatcher, a list, a boolean state or an int-keyed map.
 * Members cast state to the type they need, so each works only with the matching constructor:
 * measureChildren needs the map, createTracker the dispatcher and disconnect the host. The scope
 * accessors throw NullPointerException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.scroll

import measurement.MeasureDispatcher
import measurement.LayoutInfo
import measurement.MeasurementScope
import measurement.MeasureHost
import measurement.Tracker
import android.content.Context
import com.google.android.gms.internal.ads.Rd
import androidx.collection.MutableIntObjectMap
import androidx.collection.emptyIntObjectMap
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.GroupSourceInformation
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.Constraints
import dimensions.Dimensions
import com.google.android.gms.common.internal.Preconditions
import sizing.LayoutSize
import tracking.TrackerHandle

abstract class ScrollModifierBase : MeasurementScope {
    val state: Any

    constructor(
        host: MeasureHost,
    ) : super() {
        Preconditions.checkNotNull(host)
        this.state = host
    }

    constructor(kind: Int) : super() {
        // Each range matches a single kind, and any kind other than 2, 3 or 4 gets an empty
        // mutable map. Kind 2 gives a dispatcher bound to this scope.
        this.state = when (kind) {
            in 2..2 -> MeasureDispatcher(19, this)
            in 3..3 -> ArrayList<Any>()
            in 4..4 -> mutableStateOf(false)
            else -> {
                val empty = emptyIntObjectMap<Any>()
                MutableIntObjectMap<Any>()
            }
        }
    }

    override fun layoutSize(): LayoutSize {
        throw NullPointerException()
    }

    override fun layoutInfo(): LayoutInfo {
        throw NullPointerException()
    }

    override fun context(): Context {
        throw NullPointerException()
    }

    override fun tracker(): Tracker {
        throw NullPointerException()
    }

    override fun dimensions(): Dimensions {
        throw NullPointerException()
    }

    /**
     * A group with no children list counts as containing the target. Otherwise the search is
     * depth-first and returns true at the first Anchor equal to target. For example, groups
     * [Anchor a, Group{Anchor b}] with target b return true from the nested call. Any other child
     * type throws, and a full miss returns false.
     */
    open fun containsSource(source: GroupSourceInformation, target: Any?): Boolean {
        val children = source.groups ?: return true
        for (i in 0 until children.size) {
            val child = children[i]
            when (child) {
                is Anchor -> {
                    if (child == target) return true
                }
                is GroupSourceInformation -> {
                    if (containsSource(child, target)) return true
                }
                else -> {
                    throw IllegalStateException("Unexpected child source info $child")
                }
            }
        }
        return false
    }

    abstract fun computeValue(): Any?

    @Suppress("UNCHECKED_CAST")
    open fun measureChildren(provider: ChildProvider, index: Int, constraints: Long): List<Any?> {
        // Results are cached per index. The first call measures that index's measurables with the
        // packed Constraints, and later calls for the same index return the stored list without
        // measuring again, even when the constraints differ.
        val cache = state as MutableIntObjectMap<Any>
        return cache.get(index) as List<Any?>? ?: provider.measurables(index).map { (it as Measurable).measure(Constraints(constraints)) }.also { cache.set(index, it) }
    }

    abstract fun computeBounds(): Any?

    open fun onChildAdded(source: GroupSourceInformation, item: Any?) {
    }

    abstract fun applyValue(value: Any?)

    abstract fun applySemantics(node: SemanticsNode)

    abstract fun onStart()

    abstract fun onStop()

    open fun createTracker(): TrackerHandle {
        // Works only when state was built with kind 2.
        return Rd.a.b(state as MeasureDispatcher)
    }

    open fun disconnect() {
        // Works only with the host constructor: the tracker is passed to ensureReady before
        // refresh is called.
        val host = state as MeasureHost
        val tracker = host.tracker
        MeasureHost.ensureReady(tracker)
        tracker.refresh()
    }
}
