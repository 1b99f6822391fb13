/*
 * A frame layout that paints its own rounded background fill and rounded border stroke underneath
 * its children. Values come from XML attributes at construction or from the setters. Every change
 * that affects a color or the stroke width goes through updatePaints to refresh the two Paint
 * objects, and then invalidate schedules a redraw. When a ColorStateList is set, it takes priority
 * over the plain back color and is resolved again each time the drawable state changes.
 */
package io.channel.plugin.android.view.layout

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import com.zoyi.channel.plugin.android.R
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.view.base.ChFrameLayout
import kotlin.math.max

internal class ChBorderLayout2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChFrameLayout(context, attrs, defStyleAttr) {
    private var borderColor: ColorSpec = ColorSpec.TRANSPARENT
    private var backColor: ColorSpec = ColorSpec.TRANSPARENT
    private var borderWidth: Float = 0f
    private var borderRadius: Float = 0f
    /**
     * When this is non-null, it overrides backColor for the fill. setBackColor clears it.
     */
    private var backColorStateList: ColorStateList? = null

    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val borderPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    init {
        // Clears the will-not-draw flag so that this view group itself takes part in drawing.
        setWillNotDraw(false)
        // Calls the parent's setBackgroundColor to make the standard background transparent,
        // leaving the fill to backgroundPaint.
        super.setBackgroundColor(Color.TRANSPARENT)

        attrs?.also { attributeSet ->
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.ChBorderLayout2,
                0, 0
            ).apply {
                try {
                    // Attributes that are absent keep the current defaults: zero radius and width,
                    // and transparent colors.
                    borderRadius = getDimension(
                        R.styleable.ChBorderLayout2_ch_bl2_borderRadius,
                        borderRadius
                    )
                    borderWidth = getDimension(
                        R.styleable.ChBorderLayout2_ch_bl2_borderWidth,
                        borderWidth
                    )
                    borderColor = getThemedColor(
                        attrs,
                        R.styleable.ChBorderLayout2,
                        R.styleable.ChBorderLayout2_ch_bl2_borderColor,
                        borderColor
                    )
                    backColor = getThemedColor(
                        attrs,
                        R.styleable.ChBorderLayout2,
                        R.styleable.ChBorderLayout2_ch_bl2_backColor,
                        backColor
                    )
                } finally {
                    // Recycling in finally releases the typed array even if reading an attribute
                    // throws.
                    recycle()
                }
            }
        }

        // Runs even when attrs is null, so the paints always start from the current field values.
        updatePaints()
    }

    private fun drawBackgroundAndBorder(canvas: Canvas) {
        val width = width.toFloat()
        val height = height.toFloat()

        // Before layout the size is zero, so nothing is drawn.
        if (width <= 0 || height <= 0) {
            return
        }

        // A transparent fill is skipped, and a zero border width or a transparent border color
        // skips the stroke below.
        if (backgroundPaint.color != Color.TRANSPARENT) {
            canvas.drawRoundRect(
                0f,
                0f,
                width,
                height,
                borderRadius,
                borderRadius,
                backgroundPaint
            )
        }

        if (borderWidth > 0 && borderPaint.color != Color.TRANSPARENT) {
            // Inset by half the stroke so the border stays inside the bounds
            val offset = borderWidth / 2

            // The stroke's centerline sits half a width inward, so the corner radius shrinks by
            // the same amount, clamped at zero. For example, radius 8 and width 4 give offset 2
            // and inner radius 6.
            val borderInnerRadius = max(0f, borderRadius - offset)
            canvas.drawRoundRect(
                offset,
                offset,
                width - offset,
                height - offset,
                borderInnerRadius,
                borderInnerRadius,
                borderPaint
            )
        }
    }

    private fun updatePaints() {
        borderPaint.strokeWidth = borderWidth
        borderPaint.color = getThemedColor(borderColor)

        val backColorStateList = this.backColorStateList
        if (backColorStateList != null) {
            // Resolves the color for the current drawable state, such as pressed or selected, and
            // falls back to the list's default color.
            val color = backColorStateList.getColorForState(
                drawableState,
                backColorStateList.defaultColor
            )
            backgroundPaint.color = color
        } else {
            backgroundPaint.color = getThemedColor(backColor)
        }
    }

    public override fun dispatchDraw(canvas: Canvas) {
        // Painting before super.dispatchDraw puts the fill and border beneath the children.
        drawBackgroundAndBorder(canvas)
        super.dispatchDraw(canvas)
        Log.d("ChBorderLayout2", "dispatchDraw called - childCount: $childCount")
    }

    public override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Only a state list depends on drawable state, so plain colors skip the repaint.
        if (this.backColorStateList != null) {
            updatePaints()
            invalidate()
        }
    }

    fun setBackColor(colorSpec: ColorSpec) {
        // Equal values return early to avoid a needless redraw. Setting a plain color drops any
        // state list so that the plain color takes effect.
        if (this.backColor != colorSpec) {
            this.backColor = colorSpec
            this.backColorStateList = null
            updatePaints()
            invalidate()
        }
    }

    fun setBackColorStateList(colorStateList: ColorStateList?) {
        // Compares with != on the ColorStateList, and passing null falls back to backColor.
        if (this.backColorStateList != colorStateList) {
            this.backColorStateList = colorStateList
            updatePaints()
            invalidate()
        }
    }

    fun setBorderColor(colorSpec: ColorSpec) {
        if (this.borderColor != colorSpec) {
            this.borderColor = colorSpec
            updatePaints()
            invalidate()
        }
    }

    fun setBorderRadius(radius: Float) {
        if (this.borderRadius != radius) {
            // The radius is read directly at draw time and is not stored in a Paint, so no
            // updatePaints call is needed.
            this.borderRadius = radius
            invalidate()
        }
    }

    fun setBorderWidth(width: Float) {
        if (this.borderWidth != width) {
            // The width feeds the stroke paint, so the paints are refreshed before the redraw.
            this.borderWidth = width
            updatePaints()
            invalidate()
        }
    }
}
