/*
 * Shows a full-screen, transparent dialog around a chat input view and reports how far the input
 * sits above the soft keyboard. While the dialog is shown, a global layout listener compares the
 * window's visible frame with the root height on each layout pass. It stores the result in
 * keyboardState and passes keyboardTop minus the input height to Listener.onShowKeyboard. show
 * registers that listener and dismiss removes it. When the host context is a LifecycleOwner, the
 * dialog closes on ON_PAUSE.
 */
package cloud.shoplive.sdk.common.chat

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import cloud.shoplive.sdk.common.R
import cloud.shoplive.sdk.common.ShopLiveBaseDialog
import cloud.shoplive.sdk.common.extension.errorShopLiveLog
import cloud.shoplive.sdk.common.extension.screenHeight
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ShopLiveChatInputDialog(
    private val context: Context,
    private val listener : Listener
) : ShopLiveBaseDialog(context) {

    /**
     * getMessageCallback is read once in onCreate and handed to the input view as its send
     * handler.
     */
    internal interface Listener {
        fun onShowKeyboard(screenHeight: Int, bottom: Int)
        fun getMessageCallback() : (message:String)-> Unit
    }

    private val inputView : ShopLiveChatInputView by lazy {
        findViewById(R.id.inputView)
    }
    /**
     * Registered in init only when the context is a LifecycleOwner; otherwise pausing the host
     * does not close the dialog.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when(event){
            Lifecycle.Event.ON_PAUSE -> {
                this.dismiss()
            }
            else -> {}
        }
    }

    private val rootView : View? by lazy {
        window?.decorView?.findViewById(android.R.id.content)
    }

    /**
     * Example: root height 2400 and visible frame bottom 1500 give isShown true and keyboardTop
     * 1500.
     */
    private val globalLayoutListener : ViewTreeObserver.OnGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            rootView?.getWindowVisibleDisplayFrame(r)
            val screenHeight = rootView?.rootView?.height
            if (screenHeight != null){
                handleKeyboardStateChange(screenHeight,r.bottom)
            }
        }

    private fun inputHeight() : Int {
        return inputView.height
    }

    private fun handleKeyboardStateChange(screenHeight: Int, r : Int) {
        // A zero bottom or height means the frame has not been measured yet, so the stored state
        // is left unchanged.
        if (r == 0 || screenHeight == 0) return
       // The keyboard counts as shown when the visible frame bottom is above the root view height.
       // The visible frame bottom is kept as keyboardTop.
       keyboardState =  KeyboardState.fromVisibleArea(
            KeyboardState(
            isShown = r < screenHeight,
            keyboardTop = r
        ))
        // With keyboardTop 1500 and an input 150 high, this reports 1350. The screen height passed
        // comes from screenHeight(context), not from the root height measured above.
        listener.onShowKeyboard(screenHeight(context), keyboardState.getKeyboardHeight(inputHeight()))
    }

    /**
     * Mirrors the flag given to setCancelable because onBackPressed and onTouchEvent read it.
     */
    private var isCancelable : Boolean = true
    
    private var keyboardState = KeyboardState()
    
    fun clear(){
        inputView.clear()
    }

    /**
     * Applied only on the next show, where inputView.update reads it.
     */
    fun setLandscapeVideo(isLandVideo : Boolean = false){
        isLandscapeVideo = isLandVideo
    }

    private var isLandscapeVideo = false

    init {
        setContentView(R.layout.dialog_chat_input_shoplive)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Asks for the keyboard to open as soon as the dialog window appears.
        window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
        window?.attributes?.windowAnimations = R.style.shoplive_chat_input_dialog_popup_style
        (context as? LifecycleOwner)?.lifecycle?.addObserver(lifecycleObserver)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inputView.setOnSendMessageListener(listener.getMessageCallback())
        // Reuses the last keyboardState, so a taller input lowers the reported value; with
        // keyboardTop 1500, a height of 300 reports 1200.
        inputView.setOnHeightChangeListener {
            val keyboardHeight = keyboardState.getKeyboardHeight(it)
            listener.onShowKeyboard(screenHeight(context), keyboardHeight)
        }
    }
    
    override fun onBackPressed() {
        if (isCancelable){
            dismiss()
            super.onBackPressed()
        }else{
            // When not cancelable, back dismisses only once the keyboard is hidden;
            // super.onBackPressed still runs on both paths.
            if (!keyboardState.isKeyboardVisible) {
                dismiss()
            }
            super.onBackPressed()
        }
    }

    /**
     * Receives touches that no view in the dialog handled, which closes the dialog when it is
     * cancelable.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {

        if (isCancelable){
            this.dismiss()
        }
        return super.onTouchEvent(event)
    }

    override fun show() {
        try {
            super.show()
            inputView.show()
            inputView.update(isLandscapeVideo)
            window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)

            (context as? LifecycleOwner)?.lifecycleScope?.launch {
                delay(200)
                val transition = TransitionSet().apply {
                    addTransition(Fade())
                    addTransition(Slide(Gravity.TOP))
                    addTarget(inputView)
                }
                (inputView.parent as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it, transition) }
                inputView.visibility = View.VISIBLE
            }

        }catch (e: Exception){
            errorShopLiveLog(e)
        }
    }

    override fun dismiss() {
        try {
            super.dismiss()
            // Stops the keyboard callbacks; hiding the input lets the next show animate it in
            // again.
            window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
            inputView.visibility = View.GONE
            

        }catch (e: Exception){
            errorShopLiveLog(e)
        }
    }
    
    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        isCancelable = flag
    }

    fun setMaxLength(length : Int){

        inputView.setMaxLength(length)
    }

    fun setHint(hint : String){
        inputView.setHint(hint)
    }

    fun setSendBtnText(text: String){
        inputView.setSendBtnText(text)
    }

    @Keep
    data class KeyboardState(
        val isShown: Boolean = false,
        val keyboardTop: Int = 0
    ) {
        fun getKeyboardHeight(inputHeight: Int): Int {
            // Floored at 0, so an input taller than keyboardTop reports 0.
            return (keyboardTop - inputHeight).coerceAtLeast(0)
        }

        val isKeyboardVisible: Boolean
            get() = isShown && keyboardTop > 0


        companion object {
            /**
             * Returns a new state with the same two fields.
             */
            fun fromVisibleArea(other: KeyboardState) : KeyboardState {
                return KeyboardState(isShown = other.isShown, keyboardTop = other.keyboardTop)
            }
        }
    }
}
