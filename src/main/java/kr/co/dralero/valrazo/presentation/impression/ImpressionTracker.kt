package kr.co.dralero.valrazo.presentation.impression

import android.view.ViewTreeObserver
import android.view.Window
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/**
 * Checks the impressions of the window's views (ImpressionDetector) on each layout and scroll while
 * its owner is resumed; on pause it stops and lets the pending views finish.
 */
class ImpressionTracker(private val window: WeakReference<Window?>) : DefaultLifecycleObserver {
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { check() }
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener { check() }

    private fun check() {
        window.get()?.peekDecorView()?.let { ImpressionDetector.updateImpression(it) }
    }

    override fun onResume(owner: LifecycleOwner) {
        val observer = window.get()?.decorView?.viewTreeObserver ?: return
        observer.addOnGlobalLayoutListener(layoutListener)
        observer.addOnScrollChangedListener(scrollListener)
        check()
    }

    override fun onPause(owner: LifecycleOwner) {
        window.get()?.peekDecorView()?.viewTreeObserver?.let {
            it.removeOnGlobalLayoutListener(layoutListener)
            it.removeOnScrollChangedListener(scrollListener)
        }
        ImpressionDetector.flushPendingImpressions()
    }
}
