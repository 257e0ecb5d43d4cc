package app.audio.controls

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.theme.ThemeStyle
import screens.PanelStylePicker

/**
 * One row of the Panel Styles list (LazyList item content of the scope, the index, the Composer and the changed
 * flags): the preset at the index, marked when it is the state's value; a click chooses it (kind 0).
 */
class StyleItemContent(
    val presets: List<*>,
    val onSelect: (Any?) -> Any?,
    val selected: MutableState<*>,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { Row(index as Int) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer as Composer, 1)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Row(index: Int) {
        val preset = presets[index] as ThemeStyle
        PanelStylePicker.ToggleRow(
            preset,
            selected.value == preset,
            StateSetterLambda(preset, onSelect as Function1<Any?, Any?>, selected as MutableState<Any?>, 0) as () -> Any?,
        )
    }
}
