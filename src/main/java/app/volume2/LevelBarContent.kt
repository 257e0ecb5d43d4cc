/*
 * Draws one horizontal level bar for a stream inside a column slot. The bar is a track that
 * responds to taps and drags, a filled box that shrinks from its end, and the stream's name drawn
 * over it. The shared state holds the unfilled length as a Dp. Both gesture handlers write that
 * state and report the new fill fraction through onClick, and onLongClick runs once a tap or a
 * drag is finished. invoke runs the composable body directly with the Composer it is given.
 */
@file:Suppress("UNCHECKED_CAST")

package app.volume2

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.style.VolumeStreamData
import kotlin.jvm.internal.Ref

 /**
  * A function object that can be passed where a ColumnScope content lambda taking a Composer and
  * an Int is expected; every input is fixed when it is built.
  */
 class LevelBarContent (
    private val width: Float,
    private val state: MutableState<Dp>,
    private val onClick: (Float) -> Unit,
    private val onLongClick: () -> Unit,
    private val padding: Float,
    private val backgroundColor: Color,
    private val contentColor: Color,
    private val item: VolumeStreamData,
    private val selectedIndex: Ref.LongRef,
    private val textColor: Color,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        // The body is written as a composable lambda and then cast to a plain function of Composer
        // and Int, so this non-composable invoke can run it in the caller's composition; 1 is
        // passed as the Int.
        val body: @Composable () -> Unit = {


        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(width.dp)
                .padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxHeight(1f)
                    .weight(1f)
                    .padding(horizontal = 0.dp, vertical = 0.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.Transparent)
                    // The unfilled part of the bar is kept as its end padding
                    .pointerInput(Unit) {
                        // Tap example: on a 200px wide bar, a tap at x=150 gives end = 50px, so
                        // state becomes 50px in dp and onClick gets 1 - 50/200 = 0.75.
                        detectTapGestures { offset ->
                            val end = (size.width - offset.x).coerceIn(0f, size.width.toFloat())
                            state.value = end.toDp()
                            onClick(1f - end / size.width)
                            // onLongClick runs straight after every tap, just as it does at the
                            // end of a drag.
                            onLongClick()
                        }
                    }
                    .pointerInput(Unit) {
                        // Only onDragEnd triggers onLongClick; each drag step just moves the level
                        // and reports it through onClick.
                        detectHorizontalDragGestures(onDragEnd = { onLongClick() }) { change, dragAmount ->
                            change.consume()
                            // Dragging works from the current state, and a rightward drag
                            // (positive dragAmount) shrinks the unfilled end. From end = 50px, a
                            // +20px step gives 30px and a fraction of 0.85. The clamp keeps end
                            // within 0..width, so the reported fraction stays within 0..1.
                            val end = (state.value.toPx() - dragAmount).coerceIn(0f, size.width.toFloat())
                            state.value = end.toDp()
                            onClick(1f - end / size.width)
                        }
                    }
            ) {
                // The filled part is the full box minus state.value at its end, inset 8dp top and
                // bottom. state is read here, so each write from the gestures redraws the fill.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .fillMaxHeight(1f)
                        .padding(end = state.value)
                        .align(Alignment.TopStart)
                        .padding(vertical = 8.dp)
                        .clip(RoundedCornerShape(padding.dp))
                        .background(backgroundColor)
                )
                BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(0.dp, 8.dp, 0.dp, 8.dp),
                    ) {
                        // The stream name is drawn in contentColor over the fill, inside the same
                        // 8dp vertical inset.
                        Text(
                            text = item.name,
                            color = contentColor,
                        )
                    }
                }
            }

        }
    }
        (body as (Composer, Int) -> Unit).invoke(p2, 1)
    }
    }
