/*
 * Renders a volume slider card: a rounded, padded box holding a centered column with either an
 * indeterminate or a determinate indicator, and a label underneath. Content() reads every input
 * from the constructor each time it composes. The shared progressValue state does double duty. In
 * indeterminate mode its value is handed on as the phase. In determinate mode it is the slider
 * value, which the change callback writes back before it forwards the change.
 */
package ui.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData

/**
 * Composable helper that renders volume slider content.
 */
class LoadingIndicatorContent(
    val backgroundColor: Color,
    val progressState: VolumeSliderStyle,
    val indeterminate: Boolean,
    val progressSize: Float,
    val density: Density,
    val progressValue: MutableFloatState,
    val onChange: (Float) -> Unit,
    val onDragFinished: () -> Unit,
    val content: VolumeStreamData
) {

    /**
     * Reads progressValue.floatValue during composition, so any write to that state, including one
     * made by the drag callback below, recomposes this content.
     */
    @Composable
    fun Content() {


        // The style's corner radius is a plain number turned into dp here; the 8dp padding sits
        // inside the painted background.
        Box(
            modifier = Modifier
                .background(backgroundColor, RoundedCornerShape(progressState.cornerRadius.dp))
                    .padding(8.dp),
            contentAlignment = Alignment.Center
        ) {

            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The branch is fixed for the life of the instance, because indeterminate is a
                // constructor value.
                if (indeterminate) {

                    LoadingIndicatorIndeterminate(
                        phase = progressValue.floatValue,
                        size = progressSize,
                        progressState = progressState,
                    )

                } else {

                    // Keyed on progressValue and onChange, so the same lambda is reused across
                    // recompositions until either one changes. It stores the value locally before
                    // calling onChange, so the shown value follows the drag whatever onChange
                    // does.
                    val onValueChange = remember(progressValue, onChange) {
                        { value: Float ->
                            progressValue.floatValue = value
                            onChange(value)
                        }
                    }

                    LoadingIndicatorDeterminate(
                        progressValue = progressValue.floatValue,
                        progressSize = progressSize,
                        progressState = progressState,
                        density = density,
                        onChange = onValueChange,
                        onDragFinished = onDragFinished,
                    )

                }

                // Passes half of the style's slider width along with the fixed 2.dp and 3000
                // arguments.
                LoadingIndicatorLabel(
                    Modifier,
                    progressState.sliderWidth / 2,
                    2.dp,
                    3000,
                ) {
                    VolumeStreamLabel(content, progressState)
                }

            }

        }

    }

}
