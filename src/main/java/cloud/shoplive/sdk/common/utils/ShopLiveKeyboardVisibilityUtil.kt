package cloud.shoplive.sdk.common.utils

import android.graphics.Rect
import android.view.ViewTreeObserver
import android.view.Window
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class ShopLiveKeyboardVisibilityUtil(
    private val window: Window,
    private val onShowKeyboard: ((keyboardHeight: Int,decorViewHeight:Int) -> Unit)? = null,
    private val onHideKeyboard: (() -> Unit)? = null
) {
    private var lastVisibleDecorViewHeight = 0
    private var _isShowKeypad = false

    val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                attachKeyboardListeners()
            }
            Lifecycle.Event.ON_DESTROY -> {
                detachKeyboardListeners()
            }
            else -> {}
        }
    }

    private val windowVisibleDisplayFrame = Rect()
    /* listener (global layout) that will be attached to the decor view of the window */
    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {

        /* retrieve visible rectangle inside window */
        window.decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame)
        val visibleDecorViewHeight = windowVisibleDisplayFrame.height()

        /* decide whether keyboard is visible or not */
        if (lastVisibleDecorViewHeight != 0) {
            if (lastVisibleDecorViewHeight > visibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX) { // 키보드 열림
                // calculate current soft keyboard's height
                val currentKeyboardHeight =
                    (window.decorView.height - windowVisibleDisplayFrame.bottom) - getSoftNavigationHeight()

                // notify listener
                onShowKeyboard?.invoke(currentKeyboardHeight,windowVisibleDisplayFrame.bottom)
                _isShowKeypad = true
            } else if(lastVisibleDecorViewHeight+ MIN_KEYBOARD_HEIGHT_PX < visibleDecorViewHeight) { // 키보드 닫힘
                // notify listener
                onHideKeyboard?.invoke()
                _isShowKeypad=false
            }
        } else { // 처음 리스너 달고 열린경우 처리
            // calculate current soft keyboard's height
            val currentKeyboardHeight =
                (window.decorView.height - windowVisibleDisplayFrame.bottom) - getSoftNavigationHeight()
            // notify listener
            onShowKeyboard?.invoke(currentKeyboardHeight,windowVisibleDisplayFrame.bottom)
        }
        lastVisibleDecorViewHeight = visibleDecorViewHeight
    }


    private fun getSoftNavigationHeight() = try {
        val resourceId =
            window.context.resources.getIdentifier("navigation_bar_height", "dimen", "android")

        window.context.resources.getDimensionPixelOffset(resourceId)
    } catch (e:Exception) {
        0
    }

    fun attachKeyboardListeners() {
        // start listening to global layout changes
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener) // 넣기 위해서 잠시 빼준다
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    fun detachKeyboardListeners() {
        // no longer need to listen for global layout changes
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    val isShowKeypad: Boolean
        get() = _isShowKeypad

    companion object {
        private const val MIN_KEYBOARD_HEIGHT_PX = 350
    }
}
