/*
 * Draws a filled bar under each laid-out line of a TextView's text, using a color, height and
 * offset read from XML attributes. The three public properties are backed by the shared Paint or a
 * field, and they redraw the view only when the value actually changes. onDraw paints the bars
 * first and then the text over them.
 */
package webui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kr.co.dralero.valrazo.presentation.R

class UnderlineTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val lineBounds = Rect()

    var lineColor: Int
        get() = linePaint.color
        set(color) {
            if (linePaint.color != color) {
                linePaint.color = color
                invalidate()
            }
        }

    var lineHeight: Float
        get() = linePaint.strokeWidth
        set(height) {
            if (linePaint.strokeWidth != height) {
                linePaint.strokeWidth = height
                invalidate()
            }
        }

    var lineTopOffset: Float = 0f
        set(topOffset) {
            if (field != topOffset) {
                field = topOffset
                invalidate()
            }
        }

    init {
        linePaint.style = Paint.Style.FILL

        // Attributes default to the current text color, zero offset and zero height, so without
        // underlineHeight the bars have no height.
        val a = context.obtainStyledAttributes(attrs, R.styleable.UnderlineTextView, defStyleAttr, 0)
        lineColor = a.getColor(R.styleable.UnderlineTextView_underlineColor, currentTextColor)
        lineTopOffset = a.getDimension(R.styleable.UnderlineTextView_underlineOffset, 0f)
        lineHeight = a.getDimension(R.styleable.UnderlineTextView_underlineHeight, 0f)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val text = text
        // Null or empty text draws no bars, only the normal text.
        val drawingCanvas: Canvas? = if (text != null && text.isNotEmpty()) canvas else null

        if (drawingCanvas != null) {
            val length = lineCount
            val layout = layout
            // Each line gets a bar starting lineTopOffset below its baseline, lineHeight tall.
            for (i in 0 until length) {
                val baseline = getLineBounds(i, lineBounds).toFloat()
                val left = layout.getPrimaryHorizontal(layout.getLineStart(i)) + lineBounds.left
                // The bar's left edge is the line's start offset plus lineBounds.left, and its
                // right edge adds the line's width; a start of 12 with width 80 spans 12 to 92.
                val right = left + layout.getLineMax(i)
                val top = lineTopOffset + baseline
                drawingCanvas.drawRect(left, top, right, top + lineHeight, linePaint)
            }
        }

        super.onDraw(canvas)
    }
}
