/*
 * Sets the receiver's selected semantics flag to the fixed enabled value and returns Unit; any
 * argument that is not a SemanticsPropertyReceiver makes the cast fail.
 */
package app.accessibility

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

class BooleanSemanticsLambda(@JvmField val enabled: Boolean) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        (p1 as SemanticsPropertyReceiver).selected = enabled
        return Unit
    }
}
