/*
 * Draws an inner shadow under a frame layout's children. It has two parts: a solid band where the
 * view's rounded outline is not covered by a copy shifted by the translate offsets, and a blurred
 * stroke along the inside edge of that shifted copy. Color and blur feed the two paints through
 * updatePaint, while radius, offsets and size feed the three paths through updatePaths. The paths
 * only gain area once onSizeChanged has run, and dispatchDraw paints the shadow first so the
 * children cover it.
 */
package io.channel.plugin.android.view.base

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.core.graphics.withClip
import androidx.core.graphics.withSave
import com.zoyi.channel.plugin.android.R
import io.channel.plugin.android.model.color.ColorSpec

internal class ChInnerShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ChFrameLayout(context, attrs, defStyleAttr) {
    /**
     * Kept as a ColorSpec and turned into an int only in updatePaint, so both paints follow any
     * change; the default is translucent black.
     */
    private var shadowColor: ColorSpec = ColorSpec.Argb(Color.parseColor("#40000000"))
    private var shadowBlur = 0f
    private var shadowRadius = 0f
    /**
     * The offsets are read only from XML; no setter changes them after construction.
     */
    private var shadowTranslateX = 0f
    private var shadowTranslateY = 0f

    private val innerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        .apply {
            style = Paint.Style.FILL
        }

    /**
     * The stroke width equals the blur, so half of the blurred stroke falls inside the shifted
     * rectangle and survives the clip applied when drawing.
     */
    private val blurPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        .apply {
            style = Paint.Style.STROKE
        }

    /**
     * innerPath holds the uncovered band, while clipPath and shadowPath both hold the shifted
     * rectangle; updatePaths rebuilds all three together.
     */
    private val innerPath = Path()
    private val clipPath = Path()

    private val shadowPath = Path()

    init {
        setWillNotDraw(false)

        attrs?.run {
            val typedArray = context.obtainStyledAttributes(this, R.styleable.ChInnerShadowLayout)
            try {
                shadowBlur =
                    typedArray.getDimension(R.styleable.ChInnerShadowLayout_ch_innerShadowBlur, 0f)

                shadowColor =
                    getThemedColor(
                        this,
                        R.styleable.ChInnerShadowLayout,
                        R.styleable.ChInnerShadowLayout_ch_innerShadowColor,
                        shadowColor
                    )

                shadowRadius =
                    typedArray.getDimension(R.styleable.ChInnerShadowLayout_ch_innerShadowRadius, 0f)

                shadowTranslateX =
                    typedArray.getDimension(R.styleable.ChInnerShadowLayout_ch_innerShadowTranslateX, 0f)

                shadowTranslateY =
                    typedArray.getDimension(R.styleable.ChInnerShadowLayout_ch_innerShadowTranslateY, 0f)
            } finally {
                typedArray.recycle()
            }
        }

        // Runs even when attrs is null, so the paints always start from the field defaults.
        updatePaint()
    }

    private fun drawInnerShadowWithBlurMaskFilter(canvas: Canvas) {
        if (width <= 0 || height <= 0) {
            return
        }

        //draw inner path without draw outer path
        canvas.withSave {
            // The clip limits the full-size rounded-rect fill to the uncovered strip along the
            // edges the shift exposes.
            canvas.clipPath(innerPath)
            canvas.drawRoundRect(
                0f,
                0f,
                canvas.width.toFloat(),
                canvas.height.toFloat(),
                shadowRadius,
                shadowRadius,
                innerPaint
            )
        }

        // Clipping to the shifted rectangle hides the outer half of the blurred stroke, so the
        // shadow fades inward from that edge.
        canvas.withClip(clipPath) {
            //draw stroke path to make shadow
            canvas.drawPath(shadowPath, blurPaint)
        }
    }

    private fun updatePaint() {
        // Mask filters such as BlurMaskFilter need a software layer to render.
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        innerPaint.color = getThemedColor(shadowColor)

        blurPaint.apply {
            color = getThemedColor(shadowColor)

            //spread
            strokeWidth = shadowBlur

            // Only a positive blur gets a mask filter; at zero the filter is cleared.
            if (shadowBlur > 0) {
                maskFilter = BlurMaskFilter(shadowBlur, BlurMaskFilter.Blur.NORMAL)
            } else {
                maskFilter = null
            }
        }
    }

    private fun updatePaths() {
        innerPath.reset()
        clipPath.reset()
        shadowPath.reset()

        // The paths are reset before this check, so a zero-size view keeps empty paths rather than
        // stale ones.
        if (width <= 0 || height <= 0) {
            return
        }

        innerPath.addRoundRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            shadowRadius,
            shadowRadius,
            Path.Direction.CW
        )

        val shadowPathRect = RectF(
            shadowTranslateX,
            shadowTranslateY,
            width + shadowTranslateX,
            height + shadowTranslateY
        )

        //cutout shadow path
        val shadowCutoutPath = Path()
        shadowCutoutPath.addRoundRect(
            shadowPathRect,
            shadowRadius,
            shadowRadius,
            Path.Direction.CW
        )

        // Subtracting leaves the strip the shifted rect does not cover. For a 100x50 view with
        // offsets 4 and 6, the shifted rect spans 4..104 by 6..56, which leaves a 4 px band on the
        // left and a 6 px band on top.
        innerPath.op(shadowCutoutPath, Path.Op.DIFFERENCE)

        clipPath.addRoundRect(
            shadowPathRect,
            shadowRadius,
            shadowRadius,
            Path.Direction.CW
        )

        shadowPath.addRoundRect(
            shadowPathRect,
            shadowRadius,
            shadowRadius,
            Path.Direction.CW
        )
    }

    override fun dispatchDraw(canvas: Canvas) {
        drawInnerShadowWithBlurMaskFilter(canvas)
        // Children draw after the shadow, so they appear over it.
        super.dispatchDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Every path is sized from width and height, so all of them are rebuilt on each size
        // change.
        updatePaths()
    }

    fun setInnerShadowBlur(blur: Float) {
        // Equal values skip the work; blur only touches blurPaint, so the paths stay as they are.
        if (shadowBlur != blur) {
            shadowBlur = blur
            updatePaint()
            invalidate()
        }
    }

    fun setInnerShadowColor(color: ColorSpec) {
        if (shadowColor != color) {
            shadowColor = color
            updatePaint()
            invalidate()
        }
    }

    fun setInnerShadowRadius(radius: Float) {
        if (shadowRadius != radius) {
            shadowRadius = radius
            // Radius shapes the paths, not the paints, so this setter calls updatePaths instead of
            // updatePaint.
            updatePaths()
            invalidate()
        }
    }
}
