/*
 * Draws a single-line tooltip bubble and animates it in and, optionally, out again. The
 * constructor reads XML attributes into the public properties. It then builds the background from
 * a layer-list drawable, recoloring the body gradient and the one pointer layer that pointPosition
 * picks, and finally colors a highlighted substring. The background is built only during
 * construction, so changing colorSet or pointPosition afterwards has no visual effect.
 * showWithAnimation and hide share currentAnimator, and each new show or hide cancels the previous
 * animation set first.
 */
package kr.co.dralero.valrazo.presentation.view.toolbar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RotateDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.dpToPixel
import kr.co.dralero.valrazo.presentation.util.dpToPixelInt

/**
 * A TextView subclass, so text, size and color behave as in any TextView; the bubble look comes
 * entirely from the background drawable and the padding set in applyBackground.
 */
class CustomTooltipView : AppCompatTextView {
    /**
     * Holds the AnimatorSet from the latest showWithAnimation call so cancelAnimation can stop it;
     * it stays null until the first show.
     */
    private var currentAnimator: Animator? = null
    /**
     * Picks which pointer layer of the background gets recolored during construction, and the
     * slide direction in showWithAnimation.
     */
    var pointPosition: PointPosition = PointPosition.CENTER_TOP
    /**
     * Read only by applyBackground during construction, so assigning it later does not repaint the
     * background.
     */
    var colorSet: ColorSet = ColorSet.PRIMARY_GRADIENT
    /**
     * ARGB color for the highlight span; it stays 0 if the view is created without an attribute
     * set, because it is only assigned inside the attrs branch.
     */
    var highlightsColor: Int = 0
    /**
     * When true the tooltip stays shown after showWithAnimation; when false the hide animators are
     * added and the view ends GONE. It is read each time showWithAnimation starts.
     */
    var animationAtEndVisible: Boolean = true
    /**
     * Copied into the text by applyBackground during construction only; setTooltipText changes the
     * shown text without updating this property.
     */
    var customTooltipText: String = ""
    /**
     * Assigning this directly does not restyle the text; setHighlights assigns it and applies the
     * span.
     */
    var highlightsText = ""

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Attributes must be read before applyBackground and applyHighlightSpan run, since both depend
     * on the values stored here.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTooltipView)
            if (typedArray != null) {
                // XML values map by position, from 0 for PRIMARY_GRADIENT to 4 for PRIMARY; an
                // unknown number keeps the current PRIMARY_GRADIENT default.
                val setColorSet = typedArray.getInt(R.styleable.CustomTooltipView_colorSet, 0)
                colorSet = when(setColorSet) {
                    0 -> ColorSet.PRIMARY_GRADIENT
                    1 -> ColorSet.ACCENT_GRADIENT
                    2 -> ColorSet.GRAY
                    3 -> ColorSet.TERTIARY
                    4 -> ColorSet.PRIMARY
                    else -> colorSet
                }

                // The default 1 gives CENTER_TOP; values 0 to 5 follow the PointPosition
                // declaration order, so 4 gives CENTER_BOTTOM.
                val setPointPosition = typedArray.getInt(R.styleable.CustomTooltipView_pointPosition, 1)

                pointPosition = when(setPointPosition) {
                    0 -> PointPosition.LEFT_TOP
                    1 -> PointPosition.CENTER_TOP
                    2 -> PointPosition.RIGHT_TOP
                    3 -> PointPosition.LEFT_BOTTOM
                    4 -> PointPosition.CENTER_BOTTOM
                    5 -> PointPosition.RIGHT_BOTTOM
                    else -> pointPosition
                }

                // The default 1 picks primary3; 0 and any other value pick primary4.
                val setHighlightColor = typedArray.getInt(R.styleable.CustomTooltipView_highlightColor, 1)

                highlightsColor = when(setHighlightColor) {
                    0 -> ContextCompat.getColor(context, R.color.primary4)
                    1 -> ContextCompat.getColor(context, R.color.primary3)
                    else -> ContextCompat.getColor(context, R.color.primary4)
                }


                animationAtEndVisible = typedArray.getBoolean(R.styleable.CustomTooltipView_animationAtEndVisible, true)
                // A missing string attribute yields null, so the empty-string default is kept.
                typedArray.getString(R.styleable.CustomTooltipView_customTooltipText)?.let {
                    customTooltipText = it
                }

                typedArray.getString(R.styleable.CustomTooltipView_highlightText)?.let {
                    highlightsText = it
                }

                // Returns the TypedArray to the framework pool; it must not be read after this.
                typedArray.recycle()
            }
        }

        // Runs after attribute parsing. It also sets the text to customTooltipText, which is why
        // the highlight is applied only afterward.
        applyBackground()
        // Together with ellipsize END, long text is cut to one line ending in an ellipsis instead
        // of growing the bubble.
        this.maxLines = 1
        this.ellipsize = TextUtils.TruncateAt.END
        this.setTextColor(ContextCompat.getColor(context, R.color.white))
        // Uses dp rather than sp, so the size does not follow the user's font scale setting.
        this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F)

        // Skipped when empty, since an empty string would match at index 0 and give a zero-length
        // span.
        if(highlightsText.isNotEmpty()) {
            applyHighlightSpan()
        }
    }

    /**
     * Cancelling the AnimatorSet also stops its child animators, including any still waiting out a
     * start delay.
     */
    fun cancelAnimation() {
        currentAnimator?.cancel()
    }

    fun hide() {
        // Cancelling first keeps the delayed fade-in listener from setting VISIBLE again after the
        // view is made GONE.
        cancelAnimation()
        visibility = GONE
    }

    /**
     * Declaration order matches the pointPosition attribute values 0 to 5 read in the constructor.
     * TOP values slide down into place and BOTTOM values slide up.
     */
    enum class PointPosition {
        LEFT_TOP,
        CENTER_TOP,
        RIGHT_TOP,
        LEFT_BOTTOM,
        CENTER_BOTTOM,
        RIGHT_BOTTOM
    }

    /**
     * Declaration order matches the colorSet attribute values 0 to 4. Only the two gradient sets
     * use two distinct colors; the rest fill the body with one color.
     */
    enum class ColorSet {
        PRIMARY_GRADIENT,
        ACCENT_GRADIENT,
        GRAY,
        TERTIARY,
        PRIMARY
    }

    /**
     * Works on whatever text is currently set, so call it after setTooltipText. If the string is
     * not found, the text is left unchanged.
     */
    fun setHighlights(highlightsText: String) {
        this.highlightsText = highlightsText
        applyHighlightSpan()
    }

    // Colors the first occurrence of highlightsText within the current text
    private fun applyHighlightSpan() {

        // SpannableString copies the spans already on a Spanned text, so repeated calls add
        // highlights rather than replacing them.
        val statusSpan = SpannableString(text)
        // Example: text "Tap here now" with highlightsText "here" gives start 4 and end 8.
        val start = text.indexOf(highlightsText)
        if (start < 0) return
        val end = start + highlightsText.length

        // EXCLUSIVE_EXCLUSIVE keeps the span from stretching over text inserted at either edge.
        statusSpan.setSpan(ForegroundColorSpan(highlightsColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = statusSpan
    }

    /**
     * Builds the bubble once: the body gradient from colorSet, then the single pointer layer
     * chosen by pointPosition, then the padding. It expects bg_tool_tip to be a layer-list whose
     * tooltip layer is a gradient shape and whose pointer layers are rotate drawables wrapping
     * gradient shapes; any other structure makes a cast throw.
     */
    private fun applyBackground() {


        // mutate gives this view its own drawable state, so recoloring the layers does not change
        // other views inflated from the same resource.
        val layerDrawable = (ContextCompat.getDrawable(context, R.drawable.bg_tool_tip)?.mutate() as LayerDrawable)
        val drawable = layerDrawable.findDrawableByLayerId(R.id.tooltip) as GradientDrawable

        // Index 0 holds the gradient's start color and index 1 its end color; the solid color sets
        // put the same color in both.
        val colorArr = intArrayOf(0, 0)
        // Gradient colors of the pointer arrow
        val pointColorArr = intArrayOf(0, 0)

        // Sets the text here, which is why this runs before applyHighlightSpan in the constructor.
        text = customTooltipText

        when(colorSet) {
            ColorSet.PRIMARY_GRADIENT -> {
                colorArr[0] = ContextCompat.getColor(context, R.color.primary_gradient_1)
                colorArr[1] = ContextCompat.getColor(context, R.color.primary_gradient_2)
            }

            ColorSet.ACCENT_GRADIENT -> {
                colorArr[0] = ContextCompat.getColor(context, R.color.accent3)
                colorArr[1] = ContextCompat.getColor(context, R.color.accent1)
            }

            ColorSet.GRAY -> {
                colorArr[0] = ContextCompat.getColor(context, R.color.gray3)
                colorArr[1] = ContextCompat.getColor(context, R.color.gray3)
            }

            ColorSet.TERTIARY -> {
                colorArr[0] = ContextCompat.getColor(context, R.color.tertiary1)
                colorArr[1] = ContextCompat.getColor(context, R.color.tertiary1)
            }

            ColorSet.PRIMARY -> {
                colorArr[0] = ContextCompat.getColor(context, R.color.primary2)
                colorArr[1] = ContextCompat.getColor(context, R.color.primary2)
            }
        }
        // Assigning colors replaces the gradient colors defined in the drawable resource.
        drawable.colors = colorArr

        // Only the pointer layer matching pointPosition is recolored; the other pointer layers
        // keep the colors from the resource.
        when(pointPosition) {
            PointPosition.LEFT_TOP -> {
                val rotateDrawable =
                    layerDrawable.findDrawableByLayerId(R.id.point_left_top) as RotateDrawable
                val subDrawable = rotateDrawable.drawable as GradientDrawable

                // Left pointers take the body's start color as a solid fill, so PRIMARY_GRADIENT
                // gives primary_gradient_1 twice. Right pointers take the end color, and center
                // pointers reuse the full two-color gradient.
                when(colorSet) {
                    ColorSet.PRIMARY_GRADIENT -> {
                        pointColorArr[0] = ContextCompat.getColor(context, R.color.primary_gradient_1)
                        pointColorArr[1] = ContextCompat.getColor(context, R.color.primary_gradient_1)
                    }
                    ColorSet.ACCENT_GRADIENT -> {
                        pointColorArr[0] = ContextCompat.getColor(context, R.color.accent3)
                        pointColorArr[1] = ContextCompat.getColor(context, R.color.accent3)
                    }
                    ColorSet.GRAY -> {
                        pointColorArr[0] = ContextCompat.getColor(context, R.color.gray3)
                        pointColorArr[1] = ContextCompat.getColor(context, R.color.gray3)
                    }

                    ColorSet.TERTIARY -> {
                        pointColorArr[0] = ContextCompat.getColor(context, R.color.tertiary1)
                        pointColorArr[1] = ContextCompat.getColor(context, R.color.tertiary1)
                    }

                    ColorSet.PRIMARY -> {
                        pointColorArr[0] = ContextCompat.getColor(context, R.color.primary2)
                        pointColorArr[1] = ContextCompat.getColor(context, R.color.primary2)
                    }
                }
                subDrawable.colors = pointColorArr
            }
            PointPosition.CENTER_TOP -> {
                val rotateDrawable =
                    layerDrawable.findDrawableByLayerId(R.id.point_center_top) as RotateDrawable
                val subDrawable = rotateDrawable.drawable as GradientDrawable

                when(colorSet) {
                    ColorSet.PRIMARY_GRADIENT -> {
                        pointColorArr[0] = ContextCompat.getColor(context, R.color.primary_gradient_1)
                        pointColorArr[1] = ContextCompat.getColor(context, R.color.primary_gradient_2)
                    }
                    ColorSet.ACCENT_GRADIENT -> {
                        pointColorArr[0] = ContextCompat.getColor(context, R.color.accent3)
                        pointColorArr[1] = ContextCompat.getColor(context, R.color.accent1)
                    }

                    ColorSet.GRAY -> {
                        pointColorArr[0] = ContextCompat.getColor(context, R.color.gray3)
                        pointColorArr[1] = ContextCompat.getColor(context, R.color.gray3)
                    }

                    ColorSet.TERTIARY -> {
                        pointColorArr[0] = ContextCompat.getColor(context, R.color.tertiary1)
                        pointColorArr[1] = ContextCompat.getColor(context, R.color.tertiary1)
                    }

                    ColorSet.PRIMARY -> {
                        pointColorArr[0] = ContextCompat.getColor(context, R.color.primary2)
                        pointColorArr[1] = ContextCompat.getColor(context, R.color.primary2)
                    }
                }
                subDrawable.colors = pointColorArr
                // Center pointers get the full start-to-end gradient, drawn bottom-left to
                // top-right inside the rotated shape.
                subDrawable.orientation = GradientDrawable.Orientation.BL_TR
            }
            // Uses the body's end color as a solid fill, so ACCENT_GRADIENT gives accent1 twice.
            PointPosition.RIGHT_TOP -> {
                val rotateDrawable =
                    layerDrawable.findDrawableByLayerId(R.id.point_right_top) as RotateDrawable
                val subDrawable = rotateDrawable.drawable as GradientDrawable

                when(colorSet) {
                    ColorSet.PRIMARY_GRADIENT -> {
                        pointColorArr[0] = ContextCompat.getColor(context, R.color.primary_gradient_2)
                        pointColorArr[1] = ContextCompat.getColor(context, R.color.primary_gradient_2)
                    }
                    ColorSet.ACCENT_GRADIENT -> {
                        pointColorArr[0] = ContextCompat.getColor(context, R.color.accent1)
                        pointColorArr[1] = ContextCompat.getColor(context, R.color.accent1)
                    }

                    ColorSet.GRAY -> {
                        pointColorArr[0] = ContextCompat.getColor(context, R.color.gray3)
                        pointColorArr[1] = ContextCompat.getColor(context, R.color.gray3)
                    }

                    ColorSet.TERTIARY -> {
                        pointColorArr[0] = ContextCompat.getColor(context, R.color.tertiary1)
                        pointColorArr[1] = ContextCompat.getColor(context, R.color.tertiary1)
                    }

                    ColorSet.PRIMARY -> {
                        pointColorArr[0] = ContextCompat.getColor(context, R.color.primary2)
                        pointColorArr[1] = ContextCompat.getColor(context, R.color.primary2)
                    }
                }
                subDrawable.colors = pointColorArr
            }
            // Same colors as LEFT_TOP, applied to the bottom-left pointer layer.
            PointPosition.LEFT_BOTTOM -> {
                val rotateDrawable =
                    layerDrawable.findDrawableByLayerId(R.id.point_left_bottom) as RotateDrawable
                val subDrawable = rotateDrawable.drawable as GradientDrawable

                when(colorSet) {
                    ColorSet.PRIMARY_GRADIENT -> {
                        pointColorArr[0] = ContextCompat.getColor(context, R.color.primary_gradient_1)
                        pointColorArr[1] = ContextCompat.getColor(context, R.color.primary_gradient_1)
                    }
                    ColorSet.ACCENT_GRADIENT -> {
                        pointColorArr[0] = ContextCompat.getColor(context, R.color.accent3)
                        pointColorArr[1] = ContextCompat.getColor(context, R.color.accent3)
                    }

                    ColorSet.GRAY -> {
                        pointColorArr[0] = ContextCompat.getColor(context, R.color.gray3)
                        pointColorArr[1] = ContextCompat.getColor(context, R.color.gray3)
                    }

                    ColorSet.TERTIARY -> {
                        pointColorArr[0] = ContextCompat.getColor(context, R.color.tertiary1)
                        pointColorArr[1] = ContextCompat.getColor(context, R.color.tertiary1)
                    }

                    ColorSet.PRIMARY -> {
                        pointColorArr[0] = ContextCompat.getColor(context, R.color.primary2)
                        pointColorArr[1] = ContextCompat.getColor(context, R.color.primary2)
                    }
                }
                subDrawable.colors = pointColorArr
            }
            // Same colors and orientation as CENTER_TOP, applied to the bottom-center pointer
            // layer.
            PointPosition.CENTER_BOTTOM -> {
                val rotateDrawable =
                    layerDrawable.findDrawableByLayerId(R.id.point_center_bottom) as RotateDrawable
                val subDrawable = rotateDrawable.drawable as GradientDrawable

                when(colorSet) {
                    ColorSet.PRIMARY_GRADIENT -> {
                        pointColorArr[0] = ContextCompat.getColor(context, R.color.primary_gradient_1)
                        pointColorArr[1] = ContextCompat.getColor(context, R.color.primary_gradient_2)
                    }
                    ColorSet.ACCENT_GRADIENT -> {
                        pointColorArr[0] = ContextCompat.getColor(context, R.color.accent3)
                        pointColorArr[1] = ContextCompat.getColor(context, R.color.accent1)
                    }

                    ColorSet.GRAY -> {
                        pointColorArr[0] = ContextCompat.getColor(context, R.color.gray3)
                        pointColorArr[1] = ContextCompat.getColor(context, R.color.gray3)
                    }

                    ColorSet.TERTIARY -> {
                        pointColorArr[0] = ContextCompat.getColor(context, R.color.tertiary1)
                        pointColorArr[1] = ContextCompat.getColor(context, R.color.tertiary1)
                    }

                    ColorSet.PRIMARY -> {
                        pointColorArr[0] = ContextCompat.getColor(context, R.color.primary2)
                        pointColorArr[1] = ContextCompat.getColor(context, R.color.primary2)
                    }
                }
                subDrawable.colors = pointColorArr
                subDrawable.orientation = GradientDrawable.Orientation.BL_TR
            }
            // Same colors as RIGHT_TOP, applied to the bottom-right pointer layer.
            PointPosition.RIGHT_BOTTOM -> {
                val rotateDrawable =
                    layerDrawable.findDrawableByLayerId(R.id.point_right_bottom) as RotateDrawable
                val subDrawable = rotateDrawable.drawable as GradientDrawable

                when(colorSet) {
                    ColorSet.PRIMARY_GRADIENT -> {
                        pointColorArr[0] = ContextCompat.getColor(context, R.color.primary_gradient_2)
                        pointColorArr[1] = ContextCompat.getColor(context, R.color.primary_gradient_2)
                    }
                    ColorSet.ACCENT_GRADIENT -> {
                        pointColorArr[0] = ContextCompat.getColor(context, R.color.accent1)
                        pointColorArr[1] = ContextCompat.getColor(context, R.color.accent1)
                    }

                    ColorSet.GRAY -> {
                        pointColorArr[0] = ContextCompat.getColor(context, R.color.gray3)
                        pointColorArr[1] = ContextCompat.getColor(context, R.color.gray3)
                    }

                    ColorSet.TERTIARY -> {
                        pointColorArr[0] = ContextCompat.getColor(context, R.color.tertiary1)
                        pointColorArr[1] = ContextCompat.getColor(context, R.color.tertiary1)
                    }

                    ColorSet.PRIMARY -> {
                        pointColorArr[0] = ContextCompat.getColor(context, R.color.primary2)
                        pointColorArr[1] = ContextCompat.getColor(context, R.color.primary2)
                    }
                }
                subDrawable.colors = pointColorArr
            }
        }
        // Assigned after all recoloring; this mutated LayerDrawable instance is what gets drawn.
        this.background = layerDrawable
        // Pads 16dp on the left, top and right, and nothing at the bottom.
        setPadding(context.dpToPixelInt(16), context.dpToPixelInt(16), context.dpToPixelInt(16), 0)
    }

    /**
     * Replaces the text with a plain String, which drops any highlight span; customTooltipText is
     * not updated.
     */
    fun setTooltipText(customTooltipText: String) {
        text = customTooltipText
    }

    // Slides in and fades in; unless animationAtEndVisible, slides back and fades out after a delay
    fun showWithAnimation() {
        // Stopping the previous set first keeps two sets from driving translationY and alpha at
        // the same time.
        cancelAnimation()
        // Both branches move the view down by 28dp as translationY. Top pointers go from 0 to
        // 28dp; bottom pointers start 28dp higher and end at 0. For a bottom pointer at
        // density 2 (28dp = 56px), translationY runs -56 → 0.
        val y = context.dpToPixel(28)

        val startPoint = when(pointPosition) {
            PointPosition.LEFT_TOP,
            PointPosition.CENTER_TOP,
            PointPosition.RIGHT_TOP -> {
                // The start point is measured from the laid-out position, whatever translationY an
                // earlier run left on the view.
                0f
            }

            PointPosition.LEFT_BOTTOM,
            PointPosition.CENTER_BOTTOM,
            PointPosition.RIGHT_BOTTOM -> {
                -context.dpToPixel(28)
            }
        }
        val endPoint = y + startPoint

        val showAnimator = ObjectAnimator.ofFloat(
            this,
            "translationY",
            startPoint,
            endPoint
        )
        // The slide lasts 1000 ms.
        showAnimator.setDuration(1_00 * 10)

        // Starts 400 ms in and lasts 600 ms, so the fade-in ends at 1000 ms together with the
        // slide.
        val showAlphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
        showAlphaAnimator.startDelay = 4_00
        showAlphaAnimator.duration = 6_00
        // The view becomes VISIBLE only when the fade starts, 400 ms after start(). A view left
        // GONE by an earlier hide therefore stays hidden through the first part of the slide.
        showAlphaAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
                visibility = VISIBLE
            }
        })

        // Runs the slide in reverse, back to startPoint; for a bottom pointer that is from 0 to
        // -28dp.
        val hideAnimator = ObjectAnimator.ofFloat(
            this,
            "translationY",
            endPoint,
            startPoint,
        )
        // Delays inside an AnimatorSet count from start(), so the slide back runs from 6000 ms to
        // 6200 ms, about five seconds after the show finishes.
        hideAnimator.startDelay = 60_00L
        hideAnimator.setDuration(2_00L)

        val hideAlphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
        hideAlphaAnimator.startDelay = 60_00L
        hideAlphaAnimator.duration = 2_00L
        // Sets GONE when the fade-out ends at 6200 ms, so the hidden tooltip no longer takes
        // layout space.
        hideAlphaAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                visibility = GONE
            }
        })

        val animatorSet = AnimatorSet()
        // playTogether starts every animator at once, and their own start delays stagger them.
        if (animationAtEndVisible) {
            animatorSet.playTogether(showAlphaAnimator, showAnimator)
        } else {
            animatorSet.playTogether(showAlphaAnimator, showAnimator, hideAnimator, hideAlphaAnimator)
        }
        // Stored before start so cancelAnimation can reach the set while it is running.
        currentAnimator = animatorSet
        animatorSet.start()
    }
}
