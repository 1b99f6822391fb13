/*
 * Tracks whether the views in a tree stay on screen long enough to count as an impression. A
 * recursive walk starts a delayed main-thread coroutine for each view that has a listener and is
 * more than half visible in both directions. When the delay ends, the coroutine fires that view's
 * listener if the view is still visible. Views are tracked by hash code in a shared pending set,
 * and each scheduled job is kept in the view's own tag. When a pending view is no longer visible
 * or is hidden, its pending mark is dropped and its finish callback, if any, runs.
 */
package kr.co.dralero.valrazo.presentation.impression

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R

object ImpressionDetector {
    /**
     * Length of time a view must stay visible, and it must still pass the visibility check when
     * this delay ends.
     */
    private const val IMPRESSION_DELAY_MS = 300L

    /**
     * A view's hash stays here after its listener fires, until it loses visibility or is reset or
     * flushed, so it is not scheduled twice in one visible period.
     */
    private val pendingViewHashes = mutableSetOf<Int>()
    /**
     * Finish callbacks keyed by view hash, run when that view's pending mark is dropped by a
     * visibility loss, a hide or a flush.
     */
    private val finishListeners = mutableMapOf<Int, (() -> Unit)>()

    // 윈도우 기준 위치를 측정.
    private fun View.getWindowLocation(): Pair<Int, Int> {
        val location = IntArray(2)
        this.getLocationInWindow(location)
        return location[0] to location[1]
    }

    fun isViewShown(view: View): Boolean {
        return isViewVisible(view)
    }

    fun updateImpression(view: View) = checkImpressions(view)

    /**
     * 이 메서드에서는 View 정상적으로 보이는 상태인 상태인지 체크한다.
     * 보이는 상태에서 앞서는 노출된 예외가 없다면 job을 예약한다.
     * 보려고 했던 view가 화면에서 해당 상태가 아니게 된다면 예약한 job을  취소한다.
     */
    private fun checkImpressions(view: View) {
        // 안보이거면 그 하위 뷰들은 더 체크 할 필요 없다고 본다.
        if (view.visibility != View.VISIBLE) {
            // Clears the whole subtree: cancels the jobs, runs the finish callbacks of pending
            // descendants, then stops the walk below this view.
            view.clearImpression()
            return
        }

        if (view.hasImpressionListener()) {

            if (isViewVisible(view)) {
                // A pending view keeps its waiting or finished job, so repeated checks while
                // scrolling don't restart the delay.
                if (!view.isPending()) {
                    view.markPending()
                    view.cancelImpressionJob()
                    val job = view.launchImpressionJob(IMPRESSION_DELAY_MS)
                    view.setImpressionJob(job)
                }
            } else {
                // Cancelling before the delay ends means a brief glimpse reports no impression.
                view.cancelImpressionJob()

                // 펜딩 상태가 해제가 될 때 listener 실행. pending 이 사라진다는 것은 사용자가 더 이상 보지 않는다는 의미일 수 있음.
                if (removePending(view)) {
                    invokeFinishListener(view.hashCode())
                }
            }
        }

        // Children are walked even when this view has no listener, so listeners deeper in the tree
        // are still checked.
        if (view is ViewGroup) {
            view.children.forEach { checkImpressions(it) }
        }
    }

    fun resetViewTree(view: View) {
        // The pending mark is dropped only while the job is still waiting, and a view whose job
        // already finished stays pending. No finish callback runs here.
        if ((view.getTag(R.id.impression_job) as? Job)?.isActive == true) removePending(view)
        view.cancelImpressionJob()
        if (view is ViewGroup) {
            view.children.forEach { resetViewTree(it) }
        }
    }

    private fun View.markPending() {
        pendingViewHashes.add(this.hashCode())
    }

    fun removePending(view: View): Boolean {
        return pendingViewHashes.remove(view.hashCode())
    }

    private fun View.isPending(): Boolean {
        return pendingViewHashes.contains(this.hashCode())
    }

    /**
     * Visibility 확인.
     * - 뷰가 자신의 바운더리를 기준으로 가로, 세로 모두 50% 넘게 보이는 상태.
     */
    private fun isViewVisible(view: View): Boolean {
        // Example: a 200x100 view with 120x80 of it inside the root's visible area passes, since
        // 120 > 100 and 80 > 50. At 100x80 it fails, because each side must be strictly more than
        // half.
        val visibleRect = Rect()
        val rootRect = Rect()

        view.getGlobalVisibleRect(visibleRect)
        view.rootView.getGlobalVisibleRect(rootRect)

        // Clamps the visible rect to the root's visible area, then collapses an inverted rect to
        // zero width or height.
        if (visibleRect.left < rootRect.left) visibleRect.left = rootRect.left
        if (visibleRect.top < rootRect.top) visibleRect.top = rootRect.top
        if (visibleRect.right > rootRect.right) visibleRect.right = rootRect.right
        if (visibleRect.bottom > rootRect.bottom) visibleRect.bottom = rootRect.bottom

        if (visibleRect.left > visibleRect.right) visibleRect.left = visibleRect.right
        if (visibleRect.top > visibleRect.bottom) visibleRect.top = visibleRect.bottom

        val visibleWidth = visibleRect.right - visibleRect.left
        val visibleHeight = visibleRect.bottom - visibleRect.top

        // Only the window Y is compared: the view passes if its top equals the visible top, or
        // lies above it while the visible bottom is positive.
        val (_, windowY) = view.getWindowLocation()
        val halfWidth = view.width / 2
        val halfHeight = view.height / 2

        return (windowY < visibleRect.top && visibleRect.bottom > 0
                && visibleWidth > halfWidth && visibleHeight > halfHeight)
                || (windowY == visibleRect.top && visibleWidth > halfWidth && visibleHeight > halfHeight)
    }


    /**
     * View 에서 취소할 Tag 얻어서 취소.
     * 예약된 Impression Job 취소.
     */
    private fun View.cancelImpressionJob() {
        // The tag is cast to Job, so anything else stored under this id throws here.
        if (getTag(R.id.impression_job) != null) {
            (getTag(R.id.impression_job) as Job).cancel()
            setTag(R.id.impression_job, null)
        }
    }

    fun setFinishListener(view: View, listener: () -> Unit) {
        // Throws IllegalStateException unless an impression listener tag is already set.
        check(view.hasImpressionListener())
        finishListeners[view.hashCode()] = listener
    }

    fun removeFinishListener(view: View) {
        finishListeners.remove(view.hashCode())
        if (view is ViewGroup) {
            view.children.forEach { removeFinishListener(it) }
        }
    }

    private fun invokeFinishListener(viewHash: Int) {
        finishListeners[viewHash]?.invoke()
    }

    fun flushPendingImpressions() {
        // Runs the finish callback for every pending hash, including views whose impression
        // already fired, then empties the set. The registered callbacks are kept.
        pendingViewHashes.forEach { invokeFinishListener(it) }
        pendingViewHashes.clear()
    }

    private fun View.clearImpression() {
        cancelImpressionJob()
        if (pendingViewHashes.remove(this.hashCode())) {
            invokeFinishListener(this.hashCode())
        }
        if (this is ViewGroup) {
            this.children.forEach { it.clearImpression() }
        }
    }

    private fun View.launchImpressionJob(impressionTime: Long): Job =
        CoroutineScope(Dispatchers.Main).launch {
            delay(impressionTime)
            if (isViewVisible(this@launchImpressionJob)) {
                invokeImpressionListener()
            }
        }

    private fun View.setImpressionJob(job: Job) {
        setTag(R.id.impression_job, job)
    }
}
