package kr.co.dralero.valrazo.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Hosts a horizontally scrolling child (a banner pager) inside a vertically scrolling list: while a
 * drag is sideways and the child can still scroll that way, the parents may not take the touch.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val child = if (childCount > 0) getChildAt(0) else null
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                val dy = e.y - downY
                if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                    // Sideways, and the child can follow the finger: the child keeps the touch.
                    val sideways = abs(dx) > abs(dy)
                    val childCanScroll = child?.canScrollHorizontally(if (dx > 0) -1 else 1) == true
                    parent.requestDisallowInterceptTouchEvent(sideways && childCanScroll)
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
