/*
 * A View that infers soft keyboard visibility from its own size changes and reports each change to
 * one listener. On every size change it finds the hosting Activity and reads the window's visible
 * frame. It then compares the display height minus the frame top minus its own height against a
 * fixed threshold. keyboardVisible holds the last state, so the listener fires only when that
 * state flips.
 */
package kr.co.dralero.valrazo.presentation.component

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

class SoftKeyboardDecoratorView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    constructor(context: Context) : this(context, null)

    interface OnKeyboardListener {
        fun onKeyboardShown()
        fun onKeyboardHidden()
    }

    /**
     * This is publicly writable, and the next size change compares against whatever value it
     * holds.
     */
    var keyboardVisible: Boolean = false

    private var keyboardListener: OnKeyboardListener? = null

    private fun notifyKeyboardHidden() {
        keyboardListener?.onKeyboardHidden()
    }

    private fun notifyKeyboardShown() {
        keyboardListener?.onKeyboardShown()
    }

    // 화면에 보이는 영역과 뷰 높이의 차이로 소프트 키보드 표시 여부를 판단한다
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Only a direct Activity or a ContextWrapper whose baseContext is an Activity is accepted;
        // any other context returns early and skips super.onSizeChanged.
        val context = context
        val activity = if (context is Activity) {
            context
        } else if (context is ContextWrapper) {
            if (context.baseContext is Activity)
                context.baseContext as Activity
            else
                null
        } else {
            null
        } ?: return

        val displayRect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(displayRect)
        // Example: display height 2000, frame top 80, h 1000 gives 920, which is above 100, so the
        // keyboard counts as shown; h 1900 gives 20, so it counts as hidden.
        val heightDiff = activity.windowManager.defaultDisplay.height - displayRect.top - h

        // A difference of exactly 100 matches neither branch, so the state stays as it was.
        if (heightDiff > keyboardThreshold && !keyboardVisible) {
            keyboardVisible = true
            notifyKeyboardShown()
        } else if (heightDiff < keyboardThreshold && keyboardVisible) {
            keyboardVisible = false
            notifyKeyboardHidden()
        }
        super.onSizeChanged(w, h, oldw, oldh)
    }

    fun setOnKeyboardListener(listener: OnKeyboardListener?) {
        keyboardListener = listener
    }

    companion object {
        private const val keyboardThreshold = 100
    }
}
