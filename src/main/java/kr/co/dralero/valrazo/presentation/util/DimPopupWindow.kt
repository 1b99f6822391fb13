/*
 * Shows a PopupWindow together with a FrameLayout overlay, whose foreground is a fixed
 * ColorDrawable, attached to the activity's decor view. showAtLocation adds the overlay before
 * showing the popup, and dismiss removes it afterwards, so the two calls are meant to be paired on
 * the same instance.
 */
package kr.co.dralero.valrazo.presentation.util

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import timber.log.Timber

open class DimPopupWindow(private val activity: Activity) : PopupWindow(activity) {
    /**
     * One overlay per popup instance, reused on every show.
     */
    private var layout: FrameLayout =
        FrameLayout(activity).apply { foreground = ColorDrawable(-0x56000000) }

    private val decorView: View = activity.window.decorView

    override fun dismiss() {
        try {
            super.dismiss()
            // Removal is skipped while the activity is finishing or destroyed.
            if (!activity.isFinishing && !activity.isDestroyed) {
                (decorView as ViewGroup).removeView(layout)
            }
        } catch (e: Exception) {
            // Exceptions are only logged, so callers never see a failure from dismiss.
            Timber.e(e)
        }
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        try {
            if (activity.isFinishing || activity.isDestroyed) return
            decorView.let { decorView ->
                val viewGroup = decorView as ViewGroup
                // Adding a view that already has this parent would throw, so the overlay is added
                // only when it is not yet a child.
                if (viewGroup.indexOfChild(layout) == -1) {
                    viewGroup.addView(layout)
                }
            }
            super.showAtLocation(parent, gravity, x, y)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
