/*
 * Lets code that holds a Composer get Compose's Column measure policy; the suppressions give
 * access to the library's non-public columnMeasurePolicy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Forwarder for Column's measure policy, read with an explicit Composer. */
object ColumnMeasures {
  @JvmStatic
  fun columnMeasure(
    arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int,
  ): MeasurePolicy {
    val policy: @Composable () -> MeasurePolicy = { columnMeasurePolicy(arrangement, alignment) }
    // The lambda runs with the caller's Composer and 1 as changed, and the policy it builds is
    // returned as is; changed is not read.
    @Suppress("UNCHECKED_CAST")
    return (policy as (Composer, Int) -> MeasurePolicy)(composer, 1)
  }
}
