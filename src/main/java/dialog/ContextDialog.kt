/*
 * An older DialogBuilder implementation that wraps a platform AlertDialog.Builder made from any
 * Context. Text and button setters write straight to that builder and return this. Button setters
 * also keep the caller's listener in a field, which a private on…Click method reads on click and
 * calls with the shared extras map. Unlike the HDS-based version, positive, negative and neutral
 * are three separate platform buttons. build() creates the AlertDialog from the builder once and
 * caches it, and show() displays that instance and logs any exception.
 */
package dialog

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.KeyEvent
import timber.log.Timber
import androidx.annotation.StringRes

@Deprecated("Dialog 는 HDS 를 사용하도록 수정되었습니다. HDSDialog 를 사용하세요.")
open class ContextDialog(context: Context?, backKeyCanceled: Boolean = false): DialogBuilder {
    private val extras: HashMap<String, Any> = HashMap()
    // Unless disabled, the back key dismisses the dialog
    private val builder = if (!backKeyCanceled) {
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setOnKeyListener { dialog: DialogInterface, keyCode: Int, _: KeyEvent? ->
                onBackKey(dialog, keyCode)
            }
    } else {
        AlertDialog.Builder(context)
            .setCancelable(false)
    }

    private var positiveListener: ((DialogInterface, Int, HashMap<String, Any>) -> Unit)? = null
    private var negativeListener: ((DialogInterface, Int, HashMap<String, Any>) -> Unit)? = null
    private var neutralListener: ((DialogInterface, Int, HashMap<String, Any>) -> Unit)? = null

    private var dialog: AlertDialog? = null

    override fun setTitle(@StringRes resId: Int): ContextDialog {
        builder.setTitle(resId)
        return this
    }

    override fun setTitle(title: CharSequence?): ContextDialog {
        builder.setTitle(title)
        return this
    }

    override fun setMessageRes(@StringRes resId: Int): ContextDialog {
        builder.setMessage(resId)
        return this
    }

    override fun setMessage(message: CharSequence?): ContextDialog {
        builder.setMessage(message)
        return this
    }

    override fun setNeutralButtonRes(
        @StringRes resId: Int,
        listener: ((DialogInterface, Int, HashMap<String, Any>) -> Unit)?
    ): ContextDialog {
        // The resource is resolved through the builder's own context, so no separately kept
        // context is needed.
        builder.context.getText(resId).let { setNeutralButton2(it, listener) }
        return this
    }

    override fun setNeutralButton2(
        message: CharSequence?,
        listener: ((DialogInterface, Int, HashMap<String, Any>) -> Unit)?
    ): ContextDialog {
        neutralListener = listener
        builder.setNeutralButton(message) { dialog, which ->
            onNeutralClick(dialog, which)
        }
        return this
    }

    override fun setPositiveButtonRes(
        @StringRes resId: Int,
        listener: ((DialogInterface, Int, HashMap<String, Any>) -> Unit)?
    ): ContextDialog {
        builder.context.getText(resId).let { setPositiveButton(it, listener) }
        return this
    }

    override fun setPositiveButton(
        message: CharSequence?,
        listener: ((DialogInterface, Int, HashMap<String, Any>) -> Unit)?
    ): ContextDialog {
        positiveListener = listener
        builder.setPositiveButton(message) { dialog, which ->
            onPositiveClick(dialog, which)
        }

        return this
    }

    override fun setNegativeButtonRes(
        @StringRes resId: Int,
        listener: ((DialogInterface, Int, HashMap<String, Any>) -> Unit)?
    ): ContextDialog {
        builder.context.getText(resId).let { setNegativeButton(it, listener) }
        return this
    }

    override fun setNegativeButton(
        message: CharSequence?,
        listener: ((DialogInterface, Int, HashMap<String, Any>) -> Unit)?
    ): ContextDialog {
        negativeListener = listener
        builder.setNegativeButton(message) { dialog, which ->
            onNegativeClick(dialog, which)
        }

        return this
    }

    override fun setOnKeyListener2(listener: DialogInterface.OnKeyListener?): ContextDialog {
        // AlertDialog.Builder holds one key listener, so this replaces the back-key handler
        // installed when the builder field was created.
        builder.setOnKeyListener(listener)
        return this
    }

    @SuppressLint("NewApi")
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?): ContextDialog {
        builder.setOnDismissListener(listener)
        return this
    }

    override fun isShowing(): Boolean {
        return dialog?.isShowing == true
    }

    override fun build(): AlertDialog {
        // The dialog is created once and reused afterwards
        if (this.dialog == null) {
            // Builder calls made after this point do not reach the cached dialog. Listener fields
            // still take effect, because the click lambdas read them at click time.
            this.dialog = this.builder.create()
        }

        return this.dialog!!
    }

    override fun show() {
        val dialog = build()

        try {
            dialog.show()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun putExtra(key: String, value: Any): ContextDialog {
        // Entries go into the same map that is passed to every listener, so any click after this
        // call sees them.
        extras[key] = value
        return this
    }

    private fun onPositiveClick(dialog: DialogInterface, which: Int) {
        positiveListener?.invoke(dialog, which, extras)
    }

    private fun onNegativeClick(dialog: DialogInterface, which: Int) {
        negativeListener?.invoke(dialog, which, extras)
    }

    private fun onNeutralClick(dialog: DialogInterface, which: Int) {
        neutralListener?.invoke(dialog, which, extras)
    }

    /**
     * This dismisses on the back key whatever the event's action, and returns false so the event
     * is not marked as consumed.
     */
    private fun onBackKey(dialog: DialogInterface, keyCode: Int): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss()
        }

        return false
    }
}
