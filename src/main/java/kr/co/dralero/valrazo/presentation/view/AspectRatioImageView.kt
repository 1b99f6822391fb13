package kr.co.dralero.valrazo.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import kr.co.dralero.valrazo.presentation.R

/**
 * <pre>
 * Responsible to ImageView 의 너비와 높이를 적절하게 재계산한다.
 * ImageView 의 Content 등을 최적화함을 목적으로 하지 않는다.
 * </pre>
 *
 */
class AspectRatioImageView : AppCompatImageView {

    /**
     * [#ratioMode] ImageView 의 가로 너비를 고정한다.
     */
    private var ratioMode = MODE_FIXED_WIDTH

    private var ratioWidth = 0

    private var ratioHeight = 0

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Without these attributes the defaults are a fixed width and a 1:1 ratio, which makes the
        // view square.
        loadAttributes(context, attrs)
    }

    /**
     * <pre>
     * 원하는 너비와 높이 비율 와 ImageView 의 크기를 고정 시킬 정책에 대한 설정 값을 읽어 들인다.
     * [#app:ratioFixed] ImageView 가 고정 시 킬 Boundary(또는 정책)
     * [#app:ratioWidth] 원하는 ImageView 의 너비 비율
     * [#app:ratioHeight] ImageView 의 높이 비율
     * </pre>
     */
    private fun loadAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.AspectRatioImageView
        ).apply {
            try {
                ratioMode = getInt(R.styleable.AspectRatioImageView_ratioFixed, MODE_FIXED_WIDTH)
                ratioWidth = getInt(R.styleable.AspectRatioImageView_ratioWidth, 1)
                ratioHeight = getInt(R.styleable.AspectRatioImageView_ratioHeight, 1)
            } finally {
                // The TypedArray is recycled in finally so it is released even if a read throws.
                recycle()
            }
        }
    }

    /**
     * These values are stored without checks. The ratio divisors used by the chosen mode must be
     * non-zero.
     */
    constructor(
        context: Context, ratioMode: Int,
        ratioWidth: Int, ratioHeight: Int
    ) : super(
        context
    ) {
        this.ratioMode = ratioMode
        this.ratioWidth = ratioWidth
        this.ratioHeight = ratioHeight
    }

    /**
     * Only the spec sizes are read and the spec modes are ignored. Both results are forced to
     * EXACTLY. Integer division truncates, so a width of 301 at 4:3 gives a height of 225.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = View.MeasureSpec.getSize(widthMeasureSpec)
        var height = View.MeasureSpec.getSize(heightMeasureSpec)

        if (ratioMode == MODE_FIXED_WIDTH) {
            height = width * ratioHeight / ratioWidth
        } else if (ratioMode == MODE_FIXED_HEIGHT) {
            // For example, a height of 300 at 4:3 gives a width of 400.
            width = height * ratioWidth / ratioHeight
        } else if (ratioMode == MODE_FIT_INSIDE) {
            // A zero height zeroes the width too, so the view collapses to 0×0.
            if (height == 0) width = 0
            // This is the height implied by the width. It is kept if it fits, otherwise the width
            // shrinks. For example, 300×400 at 3:2 gives 300×200, and 300×150 at 3:2 gives
            // 225×150.
            val newWidth = width * ratioHeight / ratioWidth
            if (newWidth > height) {
                width = height * ratioWidth / ratioHeight
            } else {
                height = newWidth
            }
        }

        // An unknown mode passes the spec sizes through unchanged, still as EXACTLY.
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
    }

    companion object {

        /**
         * [#MODE_FIXED_WIDTH] 너비를 고정한다. 고정 된 너비에 대해서 수식을 반영해 재창출 한다.
         */
        const val MODE_FIXED_WIDTH = 0

        /**
         * [#MODE_FIXED_HEIGHT] 높이를 고정한다. 고정 된 높이에 대해서 수식을 자동으로 계산해서 반영한다.
         */
        const val MODE_FIXED_HEIGHT = 1

        /**
         * [#MODE_FIT_INSIDE] Width 와 Height 중에 적절하게 적용되도록 해준다.
         */
        const val MODE_FIT_INSIDE = 2
    }
}
