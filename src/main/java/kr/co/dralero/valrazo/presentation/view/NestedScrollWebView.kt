/*
 * A WebView that acts as a nested scrolling child and hands its touch handling to a replaceable
 * ScrollPolicy. Intercept, touch and over-scroll events go to the policy. The policy can reach the
 * WebView's own handling through superOnInterceptTouchEvent and superOnTouchEvent. The drag state
 * fields are internal, so code in the same module can read and update them. Every nested scroll
 * dispatch goes through one NestedScrollingChildHelper. fling offers the velocity to the nested
 * parent first and flings the page only when the parent declines it.
 */
package kr.co.dralero.valrazo.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.webkit.WebView
import androidx.core.view.NestedScrollingChild3
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

open class NestedScrollWebView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    WebView(context, attrs, defStyleAttr), NestedScrollingChild3 {
    // Obtained by initVelocityTracker or ensureVelocityTracker, and released and set back to null
    // by recycleVelocityTracker.
    internal var velocityTracker: VelocityTracker? = null
    internal var isBeingDragged = false
    internal var lastMotionX = 0
    internal var lastMotionY = 0
    internal var nestedYOffset = 0
    internal var lastOverScrollX = 0
    internal var lastOverScrollY = 0
    internal var isInnerHorizontalScrolled = false
    // Keeps the nested scrolling parent and the enabled flag; every nested scroll override below
    // delegates to it.
    private val nestedScrollingHelper = NestedScrollingChildHelper(this)

    // Receives every intercept, touch and over-scroll event until setScrollPolicy replaces it.
    private var scrollPolicy: ScrollPolicy = DefaultScrollPolicy()

    // Two-element x, y buffers, sized for the offsets and consumed distances that nested scroll
    // dispatch fills in.
    internal val scrollOffset = IntArray(2)
    internal val scrollConsumed = IntArray(2)
    // Starts at INVALID_POINTER (-1), meaning no pointer is being tracked.
    internal var activePointerId = INVALID_POINTER
    // These three are read once in init from ViewConfiguration, already scaled for the device.
    internal val touchSlop: Int
    internal val minimumVelocity: Int
    internal val maximumVelocity: Int

    // Recomputed on every read; fling compares scrollY against it.
    val scrollRange: Int
        get() = computeVerticalScrollRange()

    init {
        overScrollMode = OVER_SCROLL_NEVER

        ViewConfiguration.get(context).run {
            touchSlop = scaledTouchSlop
            minimumVelocity = scaledMinimumFlingVelocity
            maximumVelocity = scaledMaximumFlingVelocity
        }

        // The helper property is declared above this block, so it already exists when the
        // overridden setter forwards to it.
        isNestedScrollingEnabled = true
    }

    fun setScrollPolicy(policy: ScrollPolicy) {
        scrollPolicy = policy
    }

    // Requests a redraw on the next animation frame so the started fling is drawn.
    private fun flingScrollAndRefresh(velocityY: Int) {
        flingScroll(0, velocityY)
        ViewCompat.postInvalidateOnAnimation(this)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return scrollPolicy.onInterceptTouchEvent(this, ev)
    }

    fun superOnInterceptTouchEvent(ev: MotionEvent): Boolean {
        return super.onInterceptTouchEvent(ev)
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // The WebView's own handling runs first, then the policy sees the same values.
        scrollPolicy.onOverScrolled(this, scrollX, scrollY, clampedX, clampedY)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return scrollPolicy.onTouchEvent(this, ev)
    }

    fun superOnTouchEvent(ev: MotionEvent): Boolean {
        return super.onTouchEvent(ev)
    }

    // Ends a gesture: clears dragging, releases the tracker and stops the touch-type (0) nested
    // scroll.
    fun resetScrollState() {
        isBeingDragged = false
        recycleVelocityTracker()
        stopNestedScroll(0)
    }

    fun fling(velocityY: Int) {
        // At the top with an upward or zero fling the page cannot move, so canFling is false.
        // Otherwise it is true while scrollY is below scrollRange or the fling is upward. For
        // example, scrollY 2000 with range 2000 and velocity 800 gives false.
        val canFling = if (scrollY <= 0 && velocityY <= 0) {
            false
        } else scrollY < scrollRange || velocityY < 0

        // If the parent consumes the pre-fling, nothing else happens. Otherwise the parent is told
        // whether this view will fling, and the page flings only when canFling is true.
        val consumed = dispatchNestedPreFling(0F, velocityY.toFloat())
        if (!consumed) {
            dispatchNestedFling(0F, velocityY.toFloat(), canFling)
            if (canFling) {
                flingScrollAndRefresh(velocityY)
            }
        }
    }

    // Clears an existing tracker rather than obtaining another, so a new gesture starts without
    // old samples.
    fun initVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        } else {
            velocityTracker?.clear()
        }
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return nestedScrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return nestedScrollingHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?, type: Int): Boolean {
        return nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int,
        consumed: IntArray
    ) {
        nestedScrollingHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow,
            type,
            consumed
        )
    }

    // Unlike initVelocityTracker, keeps any samples already collected.
    fun ensureVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
    }

    // Does nothing to a missing tracker; the next init or ensure call obtains a new one.
    fun recycleVelocityTracker() {
        velocityTracker?.recycle()
        velocityTracker = null
    }

    override fun getNestedScrollAxes(): Int {
        // Dummy implementation
        return 0
    }

    override fun hasNestedScrollingParent(type: Int): Boolean {
        return nestedScrollingHelper.hasNestedScrollingParent(type)
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return nestedScrollingHelper.isNestedScrollingEnabled
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedScrollingHelper.setNestedScrollingEnabled(enabled)
    }

    override fun startNestedScroll(axes: Int, type: Int): Boolean {
        return nestedScrollingHelper.startNestedScroll(axes, type)
    }

    override fun stopNestedScroll(type: Int) {
        nestedScrollingHelper.stopNestedScroll(type)
    }

    // These older overloads pass type 0, the touch type.
    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        return nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, 0)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return nestedScrollingHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow,
            0
        )
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean {
        return nestedScrollingHelper.dispatchNestedScroll(
            dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
            offsetInWindow, type
        )
    }

    companion object {
        private const val INVALID_POINTER = -1
    }
}
