/*
 * Advances a ViewPager one page at a time on a repeating timer and lengthens that animation by
 * swapping in its own Scroller. setRolling(true) posts rollTask on a Handler after interval
 * milliseconds; the task calls scrollToNextPage and then setRolling(true) again, so paging repeats
 * until setRolling(false) clears the pending post. The replacement scroller is built lazily, so
 * ViewPager's own scroller stays in place until the first auto-advance.
 */
package app.pager

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.animation.Interpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager
import java.util.TimerTask
import timber.log.Timber

open class AutoScrollViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var interval: Long = 5000
) :
    ViewPager(context, attrs) {
    /**
     * Lazy, so the reflective swap happens on the first scrollToNextPage call, not during
     * construction.
     */
    private val scroller: FixedDurationScroller by lazy {
        createScroller(
            this,
            context
        )
    }

    private val handler = Handler()
    /**
     * Only ever posted to the handler as a Runnable; it is not scheduled on a Timer.
     */
    private val rollTask: TimerTask = object : TimerTask() {
        override fun run() {
            runAutoScroll(this@AutoScrollViewPager)
        }
    }

    fun setRolling(isRolling: Boolean) {
        try {
            // Removing first keeps at most one post pending, so repeated setRolling(true) calls
            // don't make paging run faster.
            handler.removeCallbacks(rollTask)
            if (isRolling) {
                handler.postDelayed(rollTask, interval)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun scrollToNextPage() {
        val adapter = adapter
        if (adapter is InfiniteCountPagerAdapter) {
            if (adapter.pageCount > 1) {
                // The smooth scroll started by setCurrentItem uses 1000 ms; resetting to 500
                // afterwards shortens later scrolls such as swipes.
                scroller.setDuration(1000)
                setCurrentItem(currentItem + 1, true)
                scroller.setDuration(500)
            }
        }
    }

    private class FixedDurationScroller
        constructor(context: Context, interpolator: Interpolator? = null) :
        Scroller(context, interpolator) {
            private var duration = 1000
            fun setDuration(duration: Int) {
                this.duration = duration
            }

            // Ignores the requested duration and always uses the configured one.
            override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
                super.startScroll(startX, startY, dx, dy, this.duration)
            }

            override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
                super.startScroll(startX, startY, dx, dy, this.duration)
            }

    }

    companion object {
        private fun runAutoScroll(viewPager: AutoScrollViewPager) {
            viewPager.scrollToNextPage()
            viewPager.setRolling(true)
        }

        // Swaps ViewPager's private scroller via reflection so the scroll duration can be controlled.
        private fun createScroller(
            viewPager: AutoScrollViewPager,
            context: Context
        ): FixedDurationScroller {
            return try {
                // sInterpolator is static, so it is read with a null receiver and reused to keep
                // ViewPager's easing.
                val sInterpolatorField = ViewPager::class.java.getDeclaredField("sInterpolator")
                sInterpolatorField.isAccessible = true
                val o = sInterpolatorField[null]
                val interpolator = o as Interpolator
                val scroller = FixedDurationScroller(context, interpolator)
                val mScrollerField = ViewPager::class.java.getDeclaredField("mScroller")
                mScrollerField.isAccessible = true
                mScrollerField[viewPager] = scroller
                scroller
            } catch (e: NoSuchFieldException) {
                Timber.e(e)
                FixedDurationScroller(context)
            }
        }
    }
}
