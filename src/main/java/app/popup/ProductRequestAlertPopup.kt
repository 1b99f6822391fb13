/*
 * Builds and shows a centered, dimmed alert with a fixed HTML message that closes on the first
 * touch. The constructor inflates the layout first, because the text setup and the small-screen
 * adjustment both look up the message view in contentView. It then turns on touch, focus and
 * outside touches and clears the background. show sizes the popup to its content and centers it on
 * the decor view.
 */
package app.popup

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.DimPopupWindow

class ProductRequestAlertPopup(private val activity: Activity) : DimPopupWindow(activity) {

    init {
        setContentLayout()
        setContentText()
        adjustTextForSmallScreen()
        enableTouchDismiss()
        enableFocus()
        enableOutsideTouch()
        setTransparentBackground()
    }

    private fun setContentText() {
        val alertText = contentView.findViewById<TextView>(R.id.alert_content)
        // Html.fromHtml turns the br tags into line breaks and the b tag into bold text.
        alertText.text = Html.fromHtml("등록 요청하실 제품의<br>브랜드명, 제품명, 선택사항을 <b>정확하게</b><br>입력해주셔야 등록가능해요!")
    }

    private fun setTransparentBackground() {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun setContentLayout() {
        contentView = View.inflate(activity, R.layout.popup_product_request_alert, null)
    }

    private fun adjustTextForSmallScreen() {
        val alertText = contentView.findViewById<TextView>(R.id.alert_content)
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        // When the screen density in dpi is below 320, the text is set to 10dp with 2px of extra
        // line spacing.
        if (metrics.densityDpi < 320) {
            alertText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10F)
            alertText.setLineSpacing(2F, 1F)
        }
    }

    private fun enableOutsideTouch() {
        isOutsideTouchable = true
    }

    private fun enableTouchDismiss() {
        isTouchable = true
        // Any touch that reaches the popup dismisses it and returns true, so the event is consumed
        // and no child view receives it.
        setTouchInterceptor { _, _ ->
            dismiss()
            true
        }
    }

    private fun enableFocus() {
        isFocusable = true
    }

    fun show() {
        val decorView = activity.window.decorView
        val displayFrame = Rect()
        decorView.getWindowVisibleDisplayFrame(displayFrame)
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)

        // Wrap-content sizing is applied on every show, so the popup takes the size of its
        // inflated layout.
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        showAtLocation(decorView, Gravity.CENTER, 0, 0)
    }
}
