/*
 * Hosts Compose content that is set at run time, and forwards every NestedScrollingChild3 call to
 * one NestedScrollingChildHelper. The helper tracks the nested-scroll parent found for each scroll
 * type. A caller starts a scroll, dispatches pre-scroll and scroll deltas, then stops it. The
 * helper reaches a parent only while nested scrolling is enabled, which the init block turns on.
 */
package kr.co.dralero.valrazo.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.core.view.NestedScrollingChild3
import androidx.core.view.NestedScrollingChildHelper

/**
 * A ComposeView that is also a nested-scrolling child, so Compose scrolls relayed to it (see
 * NestedScrollRelay) reach a scrolling parent such as a CoordinatorLayout.
 */
class NestedComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr), NestedScrollingChild3 {

    /**
     * Held in Compose state so that replacing the lambda recomposes Content() with the new UI.
     * While it is null, Content() draws nothing.
     */
    private val content = mutableStateOf<(@Composable () -> Unit)?>(null)
    /**
     * Remembers the parent that startNestedScroll found for each type. Dispatch calls made without
     * a started scroll reach no parent.
     */
    private val childHelper = NestedScrollingChildHelper(this)

    /**
     * Stays false until setContent runs, so attaching to a window before any content exists
     * creates no composition.
     */
    override var shouldCreateCompositionOnAttachedToWindow: Boolean = false
        private set

    init {
        // Turned on at construction, so a scrolling parent can be found without the caller
        // enabling it.
        isNestedScrollingEnabled = true
    }

    @Composable
    override fun Content() {
        content.value?.invoke()
    }

    /** Sets the Compose UI of this view, as ComposeView.setContent does. */
    fun setContent(content: @Composable () -> Unit) {
        // Set first so that a later attach to a window creates the composition when the view is
        // not attached yet.
        shouldCreateCompositionOnAttachedToWindow = true
        this.content.value = content
        // The view is already attached, so the attach step has passed and the composition must be
        // made now.
        if (isAttachedToWindow) {
            createComposition()
        }
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        // Kept only in the helper, so isNestedScrollingEnabled reads back the same flag that
        // startNestedScroll checks.
        childHelper.isNestedScrollingEnabled = enabled
    }

    override fun isNestedScrollingEnabled(): Boolean = childHelper.isNestedScrollingEnabled

    override fun startNestedScroll(axes: Int): Boolean = childHelper.startNestedScroll(axes)

    override fun startNestedScroll(axes: Int, type: Int): Boolean = childHelper.startNestedScroll(axes, type)

    override fun stopNestedScroll() = childHelper.stopNestedScroll()

    override fun stopNestedScroll(type: Int) = childHelper.stopNestedScroll(type)

    override fun hasNestedScrollingParent(): Boolean = childHelper.hasNestedScrollingParent()

    override fun hasNestedScrollingParent(type: Int): Boolean = childHelper.hasNestedScrollingParent(type)

    override fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?,
    ): Boolean = childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)

    override fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?, type: Int,
    ): Boolean = childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type)

    /**
     * In this variant the parent adds what it takes to consumed, so the caller can see how much of
     * the unconsumed distance is still left.
     */
    override fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?, type: Int,
        consumed: IntArray,
    ) = childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed)

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean =
        childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?, type: Int): Boolean =
        childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        childHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        childHelper.dispatchNestedPreFling(velocityX, velocityY)
}
