/*
 * Tells a listener, on each move event the layout sees during a gesture, whether horizontal speed
 * exceeds vertical speed, then defers to the default interception decision. A down event creates
 * or clears one shared velocity tracker, move events feed it and compute velocity, and an up event
 * seen in dispatch releases it.
 */
package view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.abs

class HorizontalScrollLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Exists only from down to up; if it is missing on a move, both speeds read as 0 and the
     * listener gets false.
     */
    private var velocityTracker: VelocityTracker? = null
    private var horizontalScrollListener: HorizontalScrollListener? = null

    private fun resetVelocityTracker() {
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain()
        else velocityTracker?.clear()
    }

    private fun recycleVelocityTracker() {
        velocityTracker?.let {
            it.recycle()
            velocityTracker = null
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Released here because the up event may skip onInterceptTouchEvent once a child owns the
        // gesture.
        if (ev?.actionMasked == MotionEvent.ACTION_UP) recycleVelocityTracker()
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                resetVelocityTracker()
                ev?.let { velocityTracker?.addMovement(it) }
            }
            MotionEvent.ACTION_MOVE -> {
                ev?.apply { velocityTracker?.addMovement(this) }
                    .also { velocityTracker?.computeCurrentVelocity(VELOCITY_UNITS) }
                val axisX = abs(velocityTracker?.xVelocity ?: 0f)
                val axisY = abs(velocityTracker?.yVelocity ?: 0f)
                // Compares absolute px/ms speeds: x 2.0 and y -3.0 give 2 > 3, so the listener
                // gets false, as it does on ties.
                horizontalScrollListener?.onHorizontalScroll(axisX > axisY)
            }
            else -> {}
        }
        return super.onInterceptTouchEvent(ev)
    }

    fun setOnHorizontalScrollListener(listener: HorizontalScrollListener) {
        this.horizontalScrollListener = listener
    }

    companion object {
        // Velocity units in pixels per millisecond
        const val VELOCITY_UNITS = 1
    }
}
