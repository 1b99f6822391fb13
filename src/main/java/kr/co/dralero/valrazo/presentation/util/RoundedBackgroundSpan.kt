/*
 * Draws text with a filled background box behind it, rounded when cornerRadius is positive,
 * covering the lower heightFraction of the font's top-to-bottom height. getSize reports the
 * paint's own metrics and the text width, so the line is laid out as if the span were plain text,
 * and draw paints the box first and the text over it.
 */
package kr.co.dralero.valrazo.presentation.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

class RoundedBackgroundSpan(
    private val backgroundColor: Int,
    private val cornerRadius: Float = 0f,
    private var heightFraction: Float = 1.0f
) : ReplacementSpan() {

    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?
    ): Int {
        // Copying the paint's metrics into fm keeps the span from changing the line height.
        paint.fontMetricsInt.also { metrics ->
            if (fm != null) {
                fm.top = metrics.top
                fm.ascent = metrics.ascent
                fm.descent = metrics.descent
                fm.bottom = metrics.bottom
                fm.leading = metrics.leading
            }
        }
        return paint.measureText(text, start, end).toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        text ?: return

        val orgColor = paint.color
        val textWidth = paint.measureText(text, start, end)

        val metrics = paint.fontMetrics
        val textHeight = (metrics.bottom - metrics.top)

        // spaceTop is (1 - heightFraction) * textHeight: with a height of 40 and a fraction of
        // 0.25, spaceTop is 30 and the box spans top+30 to top+40, the bottom quarter.
        val spaceTop = (textHeight - heightFraction * textHeight)
        val arcRect = RectF(x.toFloat(), spaceTop + top, x + textWidth, top + textHeight)

        paint.color = backgroundColor

        if (cornerRadius > 0f)
            canvas.drawRoundRect(arcRect, cornerRadius, cornerRadius, paint)
        else
            canvas.drawRect(arcRect, paint)

        // The same paint is used for the rest of the line, so its colour is restored before the
        // text is drawn.
        paint.color = orgColor
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }

    init {
        // A fraction outside 0..1 falls back to the full height
        if (heightFraction > 1.0f || heightFraction < 0.0f)
            heightFraction = 1.0f
    }
}
