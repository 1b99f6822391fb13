/*
 * Provides a chat input bar: an edit text and a send button, inflated from a layout into this
 * ConstraintLayout. Each edit enables the send button only when the text holds a non-whitespace
 * character, and it reports the view's height to the height listener. The send button and the IME
 * send or Enter action pass the current text to the send listener; sending does not clear the
 * field, so callers use clear() for that. Callers register the two listeners through the lambda
 * setters, then show() and hide() switch visibility together with the soft keyboard.
 */
package cloud.shoplive.sdk.common.chat

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import cloud.shoplive.sdk.common.R
import cloud.shoplive.sdk.common.ShopLiveCommon

class ShopLiveChatInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Reading either child first forces the lazy view below, so the first access in init inflates
     * the layout and attaches it to this view.
     */
    private val btSend: Button by lazy { view.findViewById(R.id.btSend) }
    private val etChat: EditText by lazy { view.findViewById(R.id.etChat) }
    private val view: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.view_chat_input_shoplive, this, true)
    }
    /**
     * Public so the hosting dialog can hide the keyboard with it.
     */
    val inputMethodManager: InputMethodManager by lazy {
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    private var heightChangeListener: HeightChangeListener? = null
    private var sendMessageListener: SendMessageListener? = null

    init {
        btSend.setOnClickListener {
            // Sends the raw, untrimmed text; nothing happens while no send listener is set.
            this.sendMessageListener?.send(etChat.text.toString())
        }

        etChat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let { text ->
                    btSend.isEnabled = text.isNotEmpty() && text.trim().isNotEmpty()
                }
                // Sent on every edit so a listener can react to the input growing or shrinking as
                // lines are added or removed.
                heightChangeListener?.height(height)
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        // Sends on the IME send action or on an Enter key press
        etChat.setOnEditorActionListener { view, i, keyEvent ->
            val chat = etChat.text.toString()
            // Blank text skips sending, but the action is still returned as handled at the end, so
            // the editor does nothing further with it.
            if (chat.isNotEmpty() && chat.trim().isNotEmpty()) {
                if (i == EditorInfo.IME_ACTION_SEND) {
                    // With no listener the action is consumed without sending anything.
                    if (sendMessageListener == null) return@setOnEditorActionListener true
                    sendMessageListener?.send(etChat.text.toString())
                } else if (keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_DOWN) {
                    if (sendMessageListener == null) return@setOnEditorActionListener true
                    sendMessageListener?.send(etChat.text.toString())
                }
            }

            true
        }

        // The typeface is read once here; later changes to the live data do not reach these views.
        etChat.typeface = ShopLiveCommon.typefaceLiveData.value
        btSend.typeface = ShopLiveCommon.typefaceLiveData.value
    }

    fun clear() {
        // Setting empty text runs onTextChanged, which disables the send button and reports the
        // height again.
        etChat.setText("")
    }

    fun hide() {
        visibility = View.GONE
        // Uses the edit text's window token, because the keyboard belongs to that window.
        inputMethodManager?.hideSoftInputFromWindow(etChat.windowToken, 0)
    }

    /**
     * Checks only this view's own flag, unlike View.isShown, which also requires every ancestor to
     * be visible.
     */
    override fun isShown(): Boolean {
        return visibility == View.VISIBLE
    }

    fun setHint(hint: String) {
        etChat.hint = hint
    }

    fun setMaxLength(length: Int) {
        // Replaces any existing filters with a single length filter, which limits later input; for
        // example, setMaxLength(100) stops typing after 100 characters.
        etChat.filters = arrayOf(InputFilter.LengthFilter(length))
    }

    fun setOnHeightChangeListener(listener: (height: Int) -> Unit) {
        heightChangeListener = object : HeightChangeListener {
            override fun height(h: Int) {
                listener(h)
            }
        }
    }

    fun setOnSendMessageListener(listener: (message: String) -> Unit) {
        sendMessageListener = object : SendMessageListener {
            override fun send(message: String) {
                listener(message)
            }
        }
    }

    fun setSendBtnText(text: String) {
        btSend.setText(text)
    }

    /**
     * Makes the bar visible, focuses the edit text so the keyboard has a target, reports the
     * height, and then asks for the keyboard implicitly.
     */
    fun show() {
        visibility = View.VISIBLE
        etChat.requestFocus()
        heightChangeListener?.height(height)
        inputMethodManager?.showSoftInput(etChat, InputMethodManager.SHOW_IMPLICIT)
    }

    fun update(isLandscapeVideo: Boolean) {
        // Landscape video gets the shared chat background drawable; every other case uses plain
        // white.
        if (isLandscapeVideo) {
            setBackgroundResource(R.drawable.bg_common_chat_background_shoplive)
        } else {
            setBackgroundColor(Color.WHITE)
        }
    }

    interface HeightChangeListener {
        fun height(h: Int)
    }

    interface SendMessageListener {
        fun send(message: String)
    }

}
