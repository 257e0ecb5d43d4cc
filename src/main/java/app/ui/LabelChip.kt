package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ChipColors
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** A label chip (R8 static `show`, restarted by OptionRowRestart kind 1), as Java calls it: a forwarder. */
object LabelChip {
    /** [text] in [textStyle] on a [shape] of [colors], [elevation] dp raised, [padding] inside. */
    @JvmStatic
    fun show(
        colors: ChipColors, text: String, modifier: Modifier, shape: Shape, textStyle: TextStyle, elevation: Float, padding: PaddingValues,
        composer: Composer, changed: Int, default: Int,
    ) {
        // Surface gets the chip's container colour and its label colour as content colour, so Text
        // picks up the label colour.
        val content: @Composable () -> Unit = {
            Surface(modifier, shape, colors.containerColor, colors.labelColor, shadowElevation = elevation.dp) {
                Text(text, Modifier.padding(padding), style = textStyle)
            }
        }
        // The content is invoked on the caller's composer with 1, the force bit, so it recomposes
        // instead of skipping.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
