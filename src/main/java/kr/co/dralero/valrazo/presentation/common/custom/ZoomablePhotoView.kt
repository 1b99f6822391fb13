package kr.co.dralero.valrazo.presentation.common.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/**
 * Photo view of the image slides: a pinch zooms the photo between minimumScale and maximumScale around the
 * pinch's focus, and a double tap goes back to minimumScale. After each zoom the scale listener hears whether
 * the photo is zoomed in; a single tap reports the tap point as a fraction of the view's width and height.
 */
class ZoomablePhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var minimumScale = 1f
    var maximumScale = 3f

    var scale = 1f
        private set

    private var onPhotoTap: ((View, Float, Float) -> Unit)? = null
    private var onScaleImage: ((Boolean) -> Unit)? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            pivotX = detector.focusX
            pivotY = detector.focusY
            setZoom(scale * detector.scaleFactor)
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            onScaleImage?.invoke(scale > minimumScale)
        }
    })

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            if (width == 0 || height == 0) return false
            onPhotoTap?.invoke(this@ZoomablePhotoView, e.x / width, e.y / height)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            setZoom(minimumScale)
            onScaleImage?.invoke(false)
            return true
        }
    })

    fun setOnPhotoTapListener(listener: ((View, Float, Float) -> Unit)?) {
        onPhotoTap = listener
    }

    fun setOnScaleImageListener(listener: ((Boolean) -> Unit)?) {
        onScaleImage = listener
    }

    private fun setZoom(value: Float) {
        scale = value.coerceIn(minimumScale, maximumScale)
        scaleX = scale
        scaleY = scale
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        tapDetector.onTouchEvent(event)
        return true
    }
}
