/*
 * Scales its drawable to cover the view and pins it to the top or bottom edge while centring it
 * horizontally. The anchor is read once from the matrixType XML attribute. The image matrix is
 * rebuilt in setFrame whenever the view's bounds are assigned.
 */
package view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kr.co.dralero.valrazo.presentation.R

class ImageScaleView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : AppCompatImageView(context, attrs, defStyleAttr) {

    enum class ScaleAnchor(private val mValue: Int) {
        TOP_CENTER(0),
        BOTTOM_CENTER(1);

        companion object {
            fun fromValue(value: Int): ScaleAnchor {
                for (viewType in values()) {
                    if (viewType.mValue == value) {
                        return viewType
                    }
                }
                // Unknown attribute values fall back to TOP_CENTER.
                return TOP_CENTER
            }
        }
    }

    private var scaleAnchor = ScaleAnchor.TOP_CENTER

    init {
        if (attrs != null) {
            // Without XML attributes the anchor stays TOP_CENTER.
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ImageScaleView, 0, 0)
            try {
                scaleAnchor = ScaleAnchor.fromValue(
                    typedArray.getInteger(R.styleable.ImageScaleView_matrixType, 0)
                )
            } finally {
                typedArray.recycle()
            }
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        if (drawable != null) {
            val width = (r - l).toFloat()
            val height = (b - t).toFloat()
            val drawableWidth = drawable.intrinsicWidth.toFloat()
            val drawableHeight = drawable.intrinsicHeight.toFloat()
            val isWidthOver = width > drawableWidth
            val isHeightOver = height > drawableHeight
            // Scales up only when the view exceeds the drawable in some dimension, taking the
            // larger ratio so both sides cover it: a 100x100 drawable in a 300x200 view gets
            // max(3, 2) = 3. A drawable at least as large both ways stays at 1 and is cropped.
            val scale = if (isWidthOver || isHeightOver) {
                maxOf(width / drawableWidth, height / drawableHeight)
            } else {
                1f
            }
            val scaledHeight = drawableHeight * scale
            val scaledWidth = drawableWidth * scale
            val matrix = imageMatrix.apply {
                setScale(scale, scale, 0f, 0f)
                when (scaleAnchor) {
                    ScaleAnchor.TOP_CENTER -> {
                        postTranslate((width - scaledWidth) / 2, 0f)
                    }
                    ScaleAnchor.BOTTOM_CENTER -> {
                        // Shifts up by the overflow so the bottom edges meet: in the example, y =
                        // 200 - 300 = -100, cropping the top.
                        postTranslate((width - scaledWidth) / 2, height - scaledHeight)
                    }
                }
            }
            imageMatrix = matrix
        }
        return super.setFrame(l, t, r, b)
    }
}
