/*
 * Non-cancelable dialog that asks for a folder name, with confirm and cancel buttons routed to a
 * Listener. The setters write straight into the field and also keep each value, so onCreate can
 * reapply the text, hint and length filter when the dialog is created. Each show switches the
 * window to pan mode and posts a request that focuses the field, moves the cursor to the end and
 * opens the keyboard.
 */
package app.popup

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.databinding.PopupTextInputBinding

class FolderNameDialog(context: Context, private val listener: Listener) :
    Dialog(context) {
    private val binding: PopupTextInputBinding by lazy { createBinding(context) }

    /**
     * Touching binding here makes the lazy layout inflate during construction, so the setters work
     * before the dialog is created.
     */
    private val editText: EditText = binding.detailRouteInput

    private var text: CharSequence? = null
    /**
     * lateinit with no isInitialized check in onCreate, so setHint must be called before the first
     * show or creation throws.
     */
    private lateinit var editHint: CharSequence
    /**
     * Optional; onCreate checks isInitialized before applying it.
     */
    private lateinit var editInputFilter: Array<InputFilter>

    interface Listener {
        fun onConfirm(dlg: FolderNameDialog, name: String)
        fun onCancel(dlg: FolderNameDialog)
    }

    override fun dismiss() {
        // Focus is dropped from the field before the window goes away.
        editText.clearFocus()
        super.dismiss()
    }

    fun hideKeyboard() {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard only when the input method is currently active for this field.
        if (inputMethodManager.isActive(editText)) {
            inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
        }
    }

    fun setText(text: CharSequence?) {
        this.text = text
        editText.setText(text)
    }

    fun setHint(hint: CharSequence) {
        this.editHint = hint
        editText.hint = hint
    }

    fun setMaxLength(length: Int) {
        editInputFilter = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
        editText.filters = editInputFilter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        editText.hint = editHint
        editText.setText(text)
        if (::editInputFilter.isInitialized) {
            editText.filters = editInputFilter
        }
        binding.confirmButton.setOnClickListener {
            // The raw text is passed untrimmed; checking it, and deciding whether to dismiss, is
            // up to the listener.
            listener.onConfirm(this@FolderNameDialog, editText.text.toString())
        }
        binding.cancelButton.setOnClickListener { listener.onCancel(this) }
        // Back presses and outside taps do not close the dialog, so it closes only through code
        // such as the listener's.
        setCancelable(false)
        if (window != null) {
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun show() {
        super.show()

        // Pan the window so the focused input stays above the keyboard.
        if (window != null) {
            window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        // Posting defers the keyboard request until the field has been attached and laid out after
        // show.
        editText.post(object : Runnable {
            override fun run() {
                showKeyboard(this@FolderNameDialog)
            }
        })
    }

    companion object {
        private fun createBinding(context: Context): PopupTextInputBinding {
            val inflater = LayoutInflater.from(context)
            return PopupTextInputBinding.inflate(inflater, null, false)
        }

        private fun showKeyboard(dialog: FolderNameDialog) {
            dialog.editText.requestFocus()
            // The cursor goes after any preset text; for a four-character name it lands at
            // position 4.
            dialog.editText.setSelection(dialog.editText.length())

            // show keyboard
            val inputMethodManager =
                dialog.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(dialog.editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
