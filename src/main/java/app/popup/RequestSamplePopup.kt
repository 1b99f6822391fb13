/*
 * Shows a dimmed popup with one button that dismisses it. showBelowStatusBar sizes it to its
 * content and places it relative to the center of the decor view.
 */
package app.popup

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.DimPopupWindow

class RequestSamplePopup(
        private val activity: Activity
) : DimPopupWindow(activity) {

    init {
        contentView = View.inflate(activity, R.layout.popup_request_sample, null)

        setupYesButton()

        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun setupYesButton() {
        contentView.findViewById<View>(R.id.yes_btn).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Top edge of the visible display frame, so a 63 px status bar gives 63.
     */
    private val windowTop: Int
        get() {
            val decorView = activity.window.decorView
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            return rect.top
        }

    private fun setWrapContentSize() {
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    fun showBelowStatusBar() {
        setWrapContentSize()
        val decorView = activity.window.decorView
        // With Gravity.CENTER, the y offset moves the popup down from center by windowTop pixels.
        showAtLocation(decorView, Gravity.CENTER, 0, windowTop)
    }
}
