/*
 * Acts as a nested-scroll parent through CoordinatorLayout and as a nested-scroll child through
 * one NestedScrollingChildHelper. Each scroll callback from a child lets CoordinatorLayout and its
 * behaviors act, and relays the scroll to this view's own scrolling parent with the same type. On
 * pre-scroll and scroll the behaviors go first and the parent gets only the remainder. On start
 * the parent is asked first, and on stop the behaviors stop first.
 */
package kr.co.dralero.valrazo.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild3
import androidx.core.view.NestedScrollingChildHelper

/**
 * The CoordinatorLayout that the award and sample-goods screens lay out under this name: it sits in
 * a scrolling parent, so the scrolls of its children are handed on to that parent too.
 */
class NestedCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CoordinatorLayout(context, attrs), NestedScrollingChild3 {

    /**
     * Enabled directly on the helper inside apply, because the setNestedScrollingEnabled override
     * skips its write while this field is still unset.
     */
    private val childHelper = NestedScrollingChildHelper(this).apply { isNestedScrollingEnabled = true }

    /**
     * Non-short-circuit or, so both sides always run. The parent chain starts even when no
     * behavior accepts, and behaviors are asked even when there is no parent. The result is true
     * if either side takes the scroll.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean =
        startNestedScroll(axes, type) or super.onStartNestedScroll(child, target, axes, type)

    /**
     * Behaviors take their share first and the parent is offered the rest. Example: with dy=30, if
     * the behaviors take 10 and the parent takes 15 of the 20 offered, the scrolling child sees
     * consumed[1]=25.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        val own = IntArray(2)
        super.onNestedPreScroll(target, dx, dy, own, type)
        val parents = IntArray(2)
        dispatchNestedPreScroll(dx - own[0], dy - own[1], parents, null, type)
        consumed[0] = own[0] + parents[0]
        consumed[1] = own[1] + parents[1]
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        // consumed may already hold amounts on entry, so the behaviors' share is measured as the
        // change across the super call.
        val beforeX = consumed[0]
        val beforeY = consumed[1]
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
        val ownX = consumed[0] - beforeX
        val ownY = consumed[1] - beforeY
        // The behaviors' share moves from unconsumed to consumed before the parent is told, and
        // the parent adds its own share to the same array. Example: with dyUnconsumed=40 and
        // behaviors taking 10, the parent sees dyConsumed+10 and 30 unconsumed.
        dispatchNestedScroll(dxConsumed + ownX, dyConsumed + ownY, dxUnconsumed - ownX, dyUnconsumed - ownY, null, type, consumed)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        // Behaviors stop first, then the scroll of this type with this view's parent ends, which
        // pairs with the startNestedScroll in onStartNestedScroll.
        super.onStopNestedScroll(target, type)
        stopNestedScroll(type)
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        // Called by View's constructor, before the helper exists.
        @Suppress("SENSELESS_COMPARISON")
        if (childHelper != null) childHelper.isNestedScrollingEnabled = enabled
    }

    /**
     * All the child-side calls from here on go straight to the helper. These are what the
     * callbacks above use to reach this view's parent.
     */
    override fun isNestedScrollingEnabled(): Boolean = childHelper.isNestedScrollingEnabled

    override fun startNestedScroll(axes: Int): Boolean = childHelper.startNestedScroll(axes)

    override fun startNestedScroll(axes: Int, type: Int): Boolean = childHelper.startNestedScroll(axes, type)

    override fun stopNestedScroll() = childHelper.stopNestedScroll()

    override fun stopNestedScroll(type: Int) = childHelper.stopNestedScroll(type)

    override fun hasNestedScrollingParent(): Boolean = childHelper.hasNestedScrollingParent()

    override fun hasNestedScrollingParent(type: Int): Boolean = childHelper.hasNestedScrollingParent(type)

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?): Boolean =
        childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?, type: Int): Boolean =
        childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type)

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?, type: Int, consumed: IntArray) =
        childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed)

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean =
        childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?, type: Int): Boolean =
        childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        childHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        childHelper.dispatchNestedPreFling(velocityX, velocityY)
}
