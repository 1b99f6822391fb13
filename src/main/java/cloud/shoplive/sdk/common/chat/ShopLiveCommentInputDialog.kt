/*
 * Hosts ShopLiveChatInputView in a full-screen, transparent, non-cancelable dialog and reports
 * keyboard and input events to a Listener. It infers the keyboard state from changes to the decor
 * view's bottom edge and reports the keyboard height as the screen height minus that edge.
 * onCreate wires the send callback and a one-shot layout listener that reports the input height.
 * show() opens the dialog, styles the input for the chosen orientation and starts watching layout;
 * dismiss() reverses those steps. The first touch or back press closes an open keyboard before
 * anything else happens.
 */
package cloud.shoplive.sdk.common.chat

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionSet
import cloud.shoplive.sdk.common.R
import cloud.shoplive.sdk.common.ShopLiveBaseDialog
import cloud.shoplive.sdk.common.extension.errorShopLiveLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShopLiveCommentInputDialog(
    private val context: Context,
    private val listener: Listener
) : ShopLiveBaseDialog(context) {
    /**
     * Written only by layoutChangeListener; read by the touch and back handlers.
     */
    private var isShownKeyboard = false
    /**
     * Stays zero until the first global layout in onCreate, so layout changes before then never
     * count as the keyboard opening.
     */
    private var screenHeight = 0
    /**
     * The last computed keyboard height, re-sent to the listener whenever the input text changes.
     */
    private var keyboardHeight = 0
    private var isLandscapeVideo = false
    /**
     * Public so the owner can register it; it dismisses the dialog when the owning lifecycle is
     * destroyed.
     */
    val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                dismiss()
            }

            else -> {

            }
        }
    }
    /**
     * Resolved lazily, because the view exists only after setContentView in init.
     */
    private val inputView: ShopLiveChatInputView by lazy { findViewById(R.id.inputView) }

    init {
        // Because the dialog is not cancelable, onBackPressed handles back itself and calls
        // cancel() explicitly.
        setCancelable(false)
        setContentView(R.layout.dialog_chat_input_shoplive)
        // Fills the screen with a transparent window and no dimming, so the content behind stays
        // visible around the input bar.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Keeps the keyboard closed when the window opens; the input view requests it in show().
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.windowAnimations = R.style.shoplive_chat_input_dialog_popup_style
    }

    /**
     * Example: with a screen height of 2400, a bottom edge moving from 2400 to 1500 counts as the
     * keyboard opening, with keyboardHeight = 2400 - 1500 = 900.
     */
    private val layoutChangeListener = View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        val displayMetrics = context.resources.displayMetrics
        val tempScreenHeight = displayMetrics.heightPixels
        // A zero oldBottom marks the first layout pass, which is not treated as a keyboard event.
        if (bottom < oldBottom && screenHeight != 0 && oldBottom != 0) {
            isShownKeyboard = true
            keyboardHeight = tempScreenHeight - bottom
            listener.onShowKeyboard(keyboardHeight)
        } else if (bottom != oldBottom) {
            // Any other change of bottom reports the keyboard as hidden. A layout with bottom
            // unchanged, such as the input growing while typing, leaves the state as it is.
            isShownKeyboard = false
            listener.onHideKeyboard()
        }
    }

    fun clear() {
        inputView.clear()
    }

    /**
     * Errors during teardown are logged rather than thrown, so a dismiss on an already closed
     * window does not crash the caller.
     */
    override fun dismiss() {
        try {
            super.dismiss()
            listener.dismiss()
            // Removed here because show() adds it again on each showing, which keeps a single
            // listener attached.
            window?.decorView?.removeOnLayoutChangeListener(layoutChangeListener)
            inputView.visibility = View.GONE
        } catch (e: Exception){
            errorShopLiveLog(e)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // A touch down while the keyboard is open closes the keyboard first.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (isShownKeyboard) {
                inputView.inputMethodManager.hideSoftInputFromWindow(inputView.windowToken, 0)
            }
        }
        (context as? Activity)?.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Zero until the input view has been laid out.
     */
    fun getInputHeight() = inputView.height

    /**
     * The first back press only closes an open keyboard; a back press with no keyboard open closes
     * the dialog.
     */
    override fun onBackPressed() {
        if (isShownKeyboard) {
            inputView.inputMethodManager.hideSoftInputFromWindow(inputView.windowToken, 0)
        } else {
            cancel()
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inputView.setOnSendMessageListener(listener.getMessageCallback())
        // The height passed in is ignored; each text change re-sends the stored keyboard height
        // instead.
        inputView.setOnHeightChangeListener {
            listener.onShowKeyboard(keyboardHeight)
        }
        inputView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Runs on each layout until both heights are non-zero, reports the input height once,
            // and then removes itself.
            override fun onGlobalLayout() {
                val displayMetrics = context.resources.displayMetrics
                screenHeight = displayMetrics.heightPixels
                if (screenHeight != 0 && getInputHeight() != 0) {
                    listener.onGetInputHeight(getInputHeight())
                    inputView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    fun requestFocus() {
        inputView.requestFocus()
        // Requests the keyboard for the input container itself, not for its edit text.
        inputView.inputMethodManager.showSoftInput(inputView, 0)
    }

    fun setHint(hint: String) {
        inputView.setHint(hint)
    }

    /**
     * Only stored here; show() applies it, so it must be called before show() to take effect.
     */
    fun setLandscapeVideo(isLandVideo: Boolean = false) {
        this.isLandscapeVideo = isLandVideo
    }

    fun setMaxLength(length: Int) {
        inputView.setMaxLength(length)
    }

    fun setSendBtnText(text: String) {
        inputView.setSendBtnText(text)
    }

    override fun show() {
        try {
            super.show()
            listener.show()
            inputView.show()
            inputView.update(isLandscapeVideo)
            window?.decorView?.addOnLayoutChangeListener(layoutChangeListener)
            (context as? LifecycleOwner)?.lifecycleScope?.launch {
                delay(200)
                val transitionSet = TransitionSet().apply {
                    addTransition(Fade())
                    addTransition(Slide(Gravity.TOP))
                    addTarget(inputView)
                }
                inputView.visibility = View.VISIBLE
            }
        } catch (e: Exception){
            errorShopLiveLog(e)
        }
    }

    /**
     * Callbacks for the dialog's owner. getMessageCallback is read once in onCreate, and the
     * keyboard callbacks fire on every detected layout change.
     */
    interface Listener {
        fun dismiss()
        fun getMessageCallback(): (message: String) -> Unit
        fun onGetInputHeight(inputHeight: Int)
        fun onHideKeyboard()
        fun onShowKeyboard(keyboardHeight: Int)
        fun show()
    }
}
