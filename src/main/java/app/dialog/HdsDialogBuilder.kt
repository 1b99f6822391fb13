/*
 * Assembles an AlertDialog whose body is a Compose view. Chained setters fill the fields, and
 * create() builds the HdsDialogView, wraps it in a FrameLayout, builds the dialog, and then
 * attaches the dismiss listener and, optionally, the key listener. The view's button callbacks
 * come back into this builder, which forwards them to the stored click listeners with the dialog
 * field as the DialogInterface. Setters must be called before create(), because create() reads the
 * fields only then.
 */
package app.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.KeyEvent
import android.widget.FrameLayout
import androidx.annotation.StringRes

/**
 * When keyListenerEnabled is true, the listener from setOnKeyListener replaces the built-in
 * Back-key handling. When it is false, that listener is ignored.
 */
class HdsDialogBuilder(
    private val activity: Activity,
    private val keyListenerEnabled: Boolean = false,
) {
    private var title: CharSequence? = null
    private var message: CharSequence? = null
    private var confirmText: CharSequence? = null
    private var confirmListener: DialogInterface.OnClickListener? = null
    private var cancelText: CharSequence? = null
    private var cancelListener: DialogInterface.OnClickListener? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null
    private var keyListener: DialogInterface.OnKeyListener? = null
    /**
     * Assigned in create(); until then, click listeners would receive null as the dialog.
     */
    private var dialog: AlertDialog? = null
    /**
     * Defaults to false and controls only AlertDialog cancelling. In the default key mode the Back
     * key still dismisses through the listener installed in createDialog.
     */
    private var cancelable = false

    fun setTitle(title: CharSequence?): HdsDialogBuilder {
        this.title = title
        return this
    }

    fun setTitle(@StringRes titleId: Int): HdsDialogBuilder {
        this.title = activity.getText(titleId)
        return this
    }

    fun setMessage(message: CharSequence?): HdsDialogBuilder {
        this.message = message
        return this
    }

    fun setMessage(@StringRes messageId: Int): HdsDialogBuilder {
        this.message = activity.getText(messageId)
        return this
    }

    fun setConfirmButton(confirmText: CharSequence?, listener: DialogInterface.OnClickListener): HdsDialogBuilder {
        this.confirmText = confirmText
        this.confirmListener = listener
        return this
    }

    fun setCancelButton(cancelText: CharSequence?, listener: DialogInterface.OnClickListener): HdsDialogBuilder {
        this.cancelText = cancelText
        this.cancelListener = listener
        return this
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?): HdsDialogBuilder {
        this.dismissListener = listener
        return this
    }

    fun setOnKeyListener(listener: DialogInterface.OnKeyListener?): HdsDialogBuilder {
        this.keyListener = listener
        return this
    }

    fun setCancelable(cancelable: Boolean): HdsDialogBuilder {
        this.cancelable = cancelable
        return this
    }

    /**
     * Each call builds a new view and dialog and overwrites the dialog field, so callbacks from
     * views built earlier then target the newest dialog.
     */
    fun create(): AlertDialog {
        val view = buildView()
        val layout = wrapInLayout(view)
        dialog = createDialog(layout)
        if (keyListenerEnabled) {
            dialog?.setOnKeyListener(keyListener)
        }
        // A null dismissListener is passed through, leaving the dialog with no dismiss callback.
        dialog?.setOnDismissListener(dismissListener)
        // With a transparent window background, only what the Compose content draws stays visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog!!
    }

    /**
     * A null title or cancelText stays null, while a null message or confirmText becomes an empty
     * string. The callbacks call builder methods instead of capturing the dialog, because the
     * dialog does not exist yet when the view is built.
     */
    private fun buildView(): HdsDialogView = HdsDialogView(
        activity,
        title = title?.toString(),
        content = message?.toString() ?: "",
        confirmText = confirmText?.toString() ?: "",
        onConfirmClick = { clickConfirm() },
        cancelText = cancelText?.toString(),
        onCancelClick = { clickCancel() },
        onDismiss = { dismissDialog() }
    ).also {
        it.setViewTreeOwners(activity)
    }

    /**
     * The frame takes the platform content id before the view is added, and the dialog receives
     * this frame as its whole custom view.
     */
    private fun wrapInLayout(view: HdsDialogView): FrameLayout = FrameLayout(activity).apply {
        id = android.R.id.content
        addView(view)
    }

    /**
     * Both branches apply the same view and cancelable flag. They differ only in whether the
     * Back-key listener is installed at build time.
     */
    private fun createDialog(layout: FrameLayout): AlertDialog {
        return if (!keyListenerEnabled) {
            AlertDialog.Builder(activity).run {
                setView(layout)
                setCancelable(cancelable)
                // Back key dismisses the dialog when no custom key listener is used
                setOnKeyListener { dialog, keyCode, _ ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) dialog.dismiss()
                    // Returning false leaves the event unconsumed even after dismissing, so
                    // default key handling still runs.
                    false
                }.create()
            }
        } else {
            AlertDialog.Builder(activity).run {
                setView(layout)
                setCancelable(cancelable)
            }.create()
        }
    }

    private fun clickConfirm() {
        // With no listener set, the click does nothing.
        confirmListener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
    }

    private fun clickCancel() {
        cancelListener?.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
    }

    /**
     * The listener is registered on the AlertDialog, so every dismissal, including by the Back key
     * or by the controller, calls it.
     */
    private fun dismissDialog() {
        dialog?.dismiss()
    }
}
