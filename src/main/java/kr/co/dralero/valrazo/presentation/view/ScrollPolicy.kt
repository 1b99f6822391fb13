package kr.co.dralero.valrazo.presentation.view

import android.view.MotionEvent
import androidx.core.view.ViewCompat
import kotlin.math.abs

/** How a [NestedScrollWebView] shares its touch scrolling with a nested scrolling parent. */
interface ScrollPolicy {
    fun onInterceptTouchEvent(view: NestedScrollWebView, ev: MotionEvent): Boolean

    fun onTouchEvent(view: NestedScrollWebView, ev: MotionEvent): Boolean

    fun onOverScrolled(view: NestedScrollWebView, scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean)
}

/**
 * Vertical drags go first to the nested scrolling parent (pre-scroll), then to the page; what the
 * page can't scroll goes back to the parent, and a released drag flings through the parent first.
 */
open class DefaultScrollPolicy : ScrollPolicy {

    override fun onInterceptTouchEvent(view: NestedScrollWebView, ev: MotionEvent): Boolean = with(view) {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startGesture(view, ev)
            MotionEvent.ACTION_MOVE -> {
                val index = ev.findPointerIndex(activePointerId)
                if (index >= 0 && !isBeingDragged) {
                    val y = ev.getY(index).toInt()
                    if (abs(y - lastMotionY) > touchSlop && isVerticalDrag(view, ev, index)) {
                        isBeingDragged = true
                        lastMotionY = y
                        ensureVelocityTracker()
                        velocityTracker?.addMovement(ev)
                        nestedYOffset = 0
                        parent?.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                activePointerId = MotionEvent.INVALID_POINTER_ID
                resetScrollState()
            }
        }
        superOnInterceptTouchEvent(ev) || isBeingDragged
    }

    override fun onTouchEvent(view: NestedScrollWebView, ev: MotionEvent): Boolean = with(view) {
        val tracked = MotionEvent.obtain(ev)
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) nestedYOffset = 0
        tracked.offsetLocation(0f, nestedYOffset.toFloat())
        val handled = when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startGesture(view, ev)
                superOnTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> onMove(view, ev, tracked)
            MotionEvent.ACTION_UP -> {
                val tracker = velocityTracker
                if (isBeingDragged && tracker != null) {
                    tracker.addMovement(tracked)
                    tracker.computeCurrentVelocity(1000, maximumVelocity.toFloat())
                    val velocityY = -tracker.getYVelocity(activePointerId).toInt()
                    if (abs(velocityY) > minimumVelocity) fling(velocityY)
                    // The fling above replaces the page's own one.
                    tracked.action = MotionEvent.ACTION_CANCEL
                }
                val result = superOnTouchEvent(tracked)
                activePointerId = MotionEvent.INVALID_POINTER_ID
                resetScrollState()
                result
            }
            MotionEvent.ACTION_CANCEL -> {
                val result = superOnTouchEvent(ev)
                activePointerId = MotionEvent.INVALID_POINTER_ID
                resetScrollState()
                result
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                val index = ev.actionIndex
                lastMotionY = ev.getY(index).toInt()
                activePointerId = ev.getPointerId(index)
                superOnTouchEvent(ev)
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // The drag carries on with another finger when the tracked one lifts.
                if (ev.getPointerId(ev.actionIndex) == activePointerId) {
                    val newIndex = if (ev.actionIndex == 0) 1 else 0
                    lastMotionY = ev.getY(newIndex).toInt()
                    activePointerId = ev.getPointerId(newIndex)
                    velocityTracker?.clear()
                }
                superOnTouchEvent(ev)
            }
            else -> superOnTouchEvent(tracked)
        }
        velocityTracker?.addMovement(tracked)
        tracked.recycle()
        handled
    }

    override fun onOverScrolled(view: NestedScrollWebView, scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        // The page's own scroll position; onMove reads how far the page moved from it.
        view.lastOverScrollX = scrollX
        view.lastOverScrollY = scrollY
    }

    /** Whether a move at [index] counts as a vertical drag; commerce pages keep sideways swipes. */
    protected open fun isVerticalDrag(view: NestedScrollWebView, ev: MotionEvent, index: Int): Boolean = true

    private fun startGesture(view: NestedScrollWebView, ev: MotionEvent) = with(view) {
        lastMotionX = ev.x.toInt()
        lastMotionY = ev.y.toInt()
        lastOverScrollY = scrollY
        isInnerHorizontalScrolled = false
        activePointerId = ev.getPointerId(0)
        initVelocityTracker()
        velocityTracker?.addMovement(ev)
        startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH)
    }

    private fun onMove(view: NestedScrollWebView, ev: MotionEvent, tracked: MotionEvent): Boolean {
        with(view) {
            val index = ev.findPointerIndex(activePointerId)
            if (index < 0) return superOnTouchEvent(tracked)
            val y = ev.getY(index).toInt()
            var deltaY = lastMotionY - y
            if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset, ViewCompat.TYPE_TOUCH)) {
                deltaY -= scrollConsumed[1]
                tracked.offsetLocation(0f, scrollOffset[1].toFloat())
                nestedYOffset += scrollOffset[1]
            }
            if (!isBeingDragged && abs(deltaY) > touchSlop && isVerticalDrag(view, ev, index)) {
                parent?.requestDisallowInterceptTouchEvent(true)
                isBeingDragged = true
                deltaY += if (deltaY > 0) -touchSlop else touchSlop
            }
            if (!isBeingDragged) return superOnTouchEvent(tracked)

            lastMotionY = y - scrollOffset[1]
            val oldY = scrollY
            val handled = superOnTouchEvent(tracked)
            // What the page didn't scroll goes on to the parent.
            val scrolledDeltaY = lastOverScrollY - oldY
            scrollConsumed[1] = 0
            dispatchNestedScroll(0, scrolledDeltaY, 0, deltaY - scrolledDeltaY, scrollOffset, ViewCompat.TYPE_TOUCH, scrollConsumed)
            lastMotionY -= scrollOffset[1]
            nestedYOffset += scrollOffset[1]
            return handled
        }
    }
}

/**
 * Commerce pages hold sideways carousels: a gesture that first moves more sideways than up or
 * down stays with the page until the finger lifts, and never turns into a nested vertical drag.
 */
class CommerceScrollPolicy : DefaultScrollPolicy() {
    override fun isVerticalDrag(view: NestedScrollWebView, ev: MotionEvent, index: Int): Boolean = with(view) {
        val xDiff = abs(ev.getX(index).toInt() - lastMotionX)
        val yDiff = abs(ev.getY(index).toInt() - lastMotionY)
        if (!isInnerHorizontalScrolled && xDiff > touchSlop && xDiff > yDiff) isInnerHorizontalScrolled = true
        !isInnerHorizontalScrolled
    }
}
