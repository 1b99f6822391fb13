/* Stand-in for the support-chat plug-in's bordered layout (its core views are not in the tree and are not rebuilt): a frame that draws a border of the set width over its content. */
package io.channel.plugin.android.view.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zoyi.channel.plugin.android.R

class ChBorderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(context, R.color.ch_bgtxt_purple_normal)
    }

    /** The border's width in pixels; 0 draws none. */
    var borderWidth: Float = 0f
        set(value) {
            field = value
            borderPaint.strokeWidth = value
            invalidate()
        }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (borderWidth > 0) {
            val offset = borderWidth / 2
            canvas.drawRect(offset, offset, width - offset, height - offset, borderPaint)
        }
    }
}
