package app.material

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Forwarder for material3 RadioButton called with an explicit Composer; the call passes no default mask, so modifier, enabled, colors and interactionSource stay at their defaults. */
object RadioButtonHelper {
  @JvmStatic
  fun radio(
    selected: Boolean, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?,
    interactionSource: Any?, composer: Composer, changed: Int,
  ) {
    // Only selected and onClick reach RadioButton; any modifier, enabled or colors passed in has
    // no effect.
    val content: @Composable () -> Unit = { RadioButton(selected, onClick) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
  }
}
