/*
 * Draws a frame layout with a filled rounded background and a rounded border. The border is
 * stroked with a rotating linear gradient that fades in and then back out. The gradient shader is
 * rebuilt when the size or colors change, and its angle is applied through a matrix that the
 * rotation animator updates every frame. startAnimation runs the rotation, a fade-in and a delayed
 * fade-out together; when the fade-out ends, stopAnimation cancels everything and hides the border
 * again. The background comes from either a fixed color or a ColorStateList that is re-read on
 * every drawable state change.
 */
package io.channel.plugin.android.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.LinearInterpolator

import com.zoyi.channel.plugin.android.R
import com.zoyi.channel.plugin.android.util.Utils

import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.view.base.ChFrameLayout

internal class AnimatedGradientBorderLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ChFrameLayout(context, attrs, defStyleAttr) {
    /**
     * Stroke paint that carries the gradient shader; its alpha alone decides whether the border is
     * visible.
     */
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val gradientMatrix = Matrix()

    private var borderWidth = Utils.dpToPx(2f)
    private var cornerRadius = Utils.dpToPx(10f)
    /**
     * The default gradient runs from the purple semantic color at 0.8 alpha to the same color at
     * 0.4; setGradientColors replaces it.
     */
    private var gradientColors: IntArray = intArrayOf(
        getThemedColor(
            ColorSpec.Semantic(R.color.ch_bgtxt_purple_normal).copy(alphaRatio = 0.8)
        ),
        getThemedColor(
            ColorSpec.Semantic(R.color.ch_bgtxt_purple_normal).copy(alphaRatio = 0.4)
        )
    )
    private var backgroundColor = getThemedColor(ColorSpec.Semantic(R.color.ch_bg_white_normal))

    /**
     * Kept so that drawableStateChanged can resolve the background again for the new state.
     */
    private var savedColorStateList: ColorStateList? = null
    private var rotationAngle = 0f
    /**
     * Stops a second startAnimation call from adding another end listener and restarting animators
     * while a run is in progress.
     */
    private var isAnimating = false

    /**
     * Turns once every 1500 ms at constant speed and repeats until cancelled; each frame pushes
     * the new angle into the shader matrix and redraws.
     */
    private val rotationAnimator =
        ValueAnimator().apply {
            setFloatValues(0f, 360f)
            duration = 1500L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                rotationAngle = animation.animatedValue as Float
                updateGradientRotation()
                invalidate()
            }
        }

    private val fadeInAnimator =
        ValueAnimator().apply {
            setIntValues(0, 255)
            duration = 500L
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                borderPaint.alpha = animation.animatedValue as Int
                invalidate()
            }
        }

    /**
     * Starts together with the fade-in but waits 2800 ms, so the border is fully opaque from 500
     * ms to 2800 ms and gone at 3300 ms.
     */
    private val fadeOutAnimator =
        ValueAnimator().apply {
            setIntValues(255, 0)
            startDelay = 2800L
            duration = 500L
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                borderPaint.alpha = animation.animatedValue as Int
                invalidate()
            }
        }

    init {
        // ViewGroups skip onDraw by default; without this call neither the background nor the
        // border would be painted.
        setWillNotDraw(false)
        // Border starts hidden until fadeInAnimator raises the alpha.
        borderPaint.alpha = 0
        borderPaint.strokeWidth = borderWidth
        backgroundPaint.color = backgroundColor
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateGradient()
    }

    private fun updateGradient() {
        // A shader needs a real size; onSizeChanged calls this again once layout provides one.
        if (width == 0 || height == 0) return

        val centerX = width / 2f
        val centerY = height / 2f
        // The gradient axis is as long as the larger side and centred on the view; CLAMP extends
        // the first color before the axis starts and the transparent end after it.
        val gradientRadius = maxOf(width, height).toFloat()

        // 創建顏色漸變，最後添加透明色實現淡出效果
        val colors = IntArray(gradientColors.size + 1)
        val positions = FloatArray(gradientColors.size + 1)

        // 第一個顏色
        colors[0] = gradientColors[0]
        positions[0] = 0f

        // 其餘顏色均勻分佈
        for (i in 1 until gradientColors.size) {
            colors[i] = gradientColors[i]
            // With two colors the positions come out as 0, 0.5 and 1; with three they are 0, 1/3,
            // 2/3 and 1, so the transparent stop always sits at the end.
            positions[i] = i.toFloat() / gradientColors.size
        }

        // 最後添加透明色，實現淡出効果
        colors[gradientColors.size] = Color.TRANSPARENT
        positions[gradientColors.size] = 1.0f

        val gradient =
            LinearGradient(
                centerX - gradientRadius / 2,
                centerY,
                centerX + gradientRadius / 2,
                centerY,
                colors,
                positions,
                Shader.TileMode.CLAMP,
            )
        borderPaint.shader = gradient
        // Reapplies the current angle to the new shader, so a rebuild during animation does not
        // snap the gradient back to 0 degrees.
        updateGradientRotation()
    }

    private fun updateGradientRotation() {
        if (width == 0 || height == 0) return

        val centerX = width / 2f
        val centerY = height / 2f

        gradientMatrix.reset()
        // The reset keeps angles from accumulating across frames, so each frame rotates by the
        // absolute angle about the view centre.
        gradientMatrix.postRotate(rotationAngle, centerX, centerY)
        borderPaint.shader?.setLocalMatrix(gradientMatrix)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (width == 0 || height == 0) return

        // 繪製圓角矩形背景
        if (backgroundColor != Color.TRANSPARENT) {
            canvas.drawRoundRect(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                cornerRadius,
                cornerRadius,
                backgroundPaint,
            )
        }

        // 繪製圓角矩形動態框線
        val inset = borderWidth / 2f
        // The inset of half the stroke keeps the centred stroke inside the view bounds, and
        // shrinking the radius by the same amount keeps the outer curve aligned with the
        // background.
        canvas.drawRoundRect(
            inset,
            inset,
            width - inset,
            height - inset,
            cornerRadius - inset,
            cornerRadius - inset,
            borderPaint,
        )
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Re-resolves the stored list on every state change, such as pressed, so the background
        // follows the current state.
        savedColorStateList?.let {
            setBackgroundColorStateList(it)
        }
    }

    fun setBackgroundColorStateList(colorStateList: ColorStateList?) {
        // Null is ignored, and the previous list and color stay in effect.
        colorStateList ?: return
        savedColorStateList = colorStateList
        val color = colorStateList.getColorForState(drawableState, colorStateList.defaultColor)
        backgroundColor = color
        backgroundPaint.color = backgroundColor
        invalidate()
    }

    /**
     * Leaves savedColorStateList as it is, so a later state change reapplies that list over this
     * fixed color.
     */
    fun setBackgroundFillColor(backgroundColor: Int) {
        this.backgroundColor = backgroundColor
        backgroundPaint.color = backgroundColor
        invalidate()
    }

    /**
     * Only redraws, because the gradient does not depend on the radius.
     */
    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        invalidate()
    }

    /**
     * The new width also changes the inset that onDraw computes from borderWidth.
     */
    fun setBorderWidth(width: Float) {
        borderWidth = width
        borderPaint.strokeWidth = width
        invalidate()
    }

    fun setGradientColors(colors: IntArray) {
        // Fewer than two colors throws IllegalArgumentException before any state changes.
        require(colors.size >= 2) { "At least 2 colors are required for gradient" }
        gradientColors = colors
        updateGradient()
        invalidate()
    }

    fun startAnimation() {
        if (isAnimating) return
        isAnimating = true

        // 設置監聽器來處理動畫結束
        fadeOutAnimator.addListener(
            object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {}

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    stopAnimation()
                }

                override fun onAnimationCancel(animation: android.animation.Animator) {}

                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            },
        )
        rotationAnimator.start()
        fadeInAnimator.start()
        fadeOutAnimator.start()
    }

    fun stopAnimation() {
        // Resets the angle and alpha so the next start begins from a hidden, unrotated border.
        isAnimating = false
        fadeInAnimator.cancel()
        rotationAnimator.cancel()
        fadeOutAnimator.cancel()

        fadeInAnimator.removeAllListeners()
        fadeOutAnimator.removeAllListeners()

        rotationAngle = 0f
        borderPaint.alpha = 0
        invalidate()
    }

    /**
     * Cancels all three animators and drops the fade listeners, so none of them keeps redrawing a
     * detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        fadeInAnimator.cancel()
        rotationAnimator.cancel()
        fadeOutAnimator.cancel()
        fadeInAnimator.removeAllListeners()
        fadeOutAnimator.removeAllListeners()
    }
}
