/*
 * Lets code that holds a Composer get Compose's Row measure policy; the suppressions give access
 * to the library's non-public rowMeasurePolicy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Forwarder for Row's measure policy, read with an explicit Composer. */
object RowMeasures {
  @JvmStatic
  fun rowMeasure(
    arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int,
  ): MeasurePolicy {
    val policy: @Composable () -> MeasurePolicy = { rowMeasurePolicy(arrangement, alignment) }
    // The lambda runs with the caller's Composer and 1 as changed, and the policy it builds is
    // returned as is; changed is not read.
    @Suppress("UNCHECKED_CAST")
    return (policy as (Composer, Int) -> MeasurePolicy)(composer, 1)
  }
}
