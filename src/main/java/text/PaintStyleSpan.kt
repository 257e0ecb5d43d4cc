/*
 * Span that applies a Compose fill or stroke draw style to the Android text paint, letting spanned
 * text be drawn outlined; it changes appearance only, not measurement.
 */
package text

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

class PaintStyleSpan(val style: DrawStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        if (paint == null) return
        when (style) {
            // Fill switches only the paint style; width, join, cap and path effect stay as the
            // paint already had them.
            Fill -> paint.style = Paint.Style.FILL
            is Stroke -> {
                paint.style = Paint.Style.STROKE
                // Each stroke field is copied across, e.g. Stroke(width = 4f, join = Round, cap =
                // Square) gives STROKE, width 4, ROUND join and SQUARE cap.
                paint.strokeWidth = style.width
                paint.strokeMiter = style.miter
                // Join values beyond the three known ones fall back to MITER, as unknown caps fall
                // back to BUTT.
                paint.strokeJoin = when (style.join) {
                    StrokeJoin.Companion.Miter -> Paint.Join.MITER
                    StrokeJoin.Companion.Round -> Paint.Join.ROUND
                    StrokeJoin.Companion.Bevel -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                paint.strokeCap = when (style.cap) {
                    StrokeCap.Companion.Butt -> Paint.Cap.BUTT
                    StrokeCap.Companion.Round -> Paint.Cap.ROUND
                    StrokeCap.Companion.Square -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                // The stroke's path effect (a dash, say), or none, so no effect left on the shared
                // paint carries over.
                paint.pathEffect = style.pathEffect?.asAndroidPathEffect()
            }
        }
    }
}
