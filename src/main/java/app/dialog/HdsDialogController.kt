/*
 * Shows at most one builder-made dialog per controller at a time and keeps a reference to it, so
 * it can be queried or dismissed later.
 */
package app.dialog

import android.app.Activity
import android.app.AlertDialog

/**
 * Applies to every dialog this controller shows.
 */
class HdsDialogController(private val cancelable: Boolean = false) {

    private var dialog: AlertDialog? = null

    fun dismiss() {
        dialog?.dismiss()
    }

    fun isShowing(): Boolean {
        return dialog?.isShowing == true
    }

    fun show(
        activity: Activity,
        title: String? = null,
        content: String,
        confirmText: String,
        onConfirmClick: () -> Unit = {},
        cancelText: String? = null,
        onCancelClick: () -> Unit = {},
        onDismiss: () -> Unit = {}
    ) {
        // A call made while a dialog is visible is ignored, and nothing is shown for a finishing
        // activity.
        if (this.isShowing()) return
        if (activity.isFinishing) return

        // The builder uses its default key mode, so Back dismisses. The lambdas are wrapped in
        // DialogInterface listeners that ignore their arguments.
        val dialog = HdsDialogBuilder(activity)
            .setTitle(title)
            .setMessage(content)
            .setConfirmButton(confirmText) { _, _ -> onConfirmClick.invoke() }
            .setCancelButton(cancelText) { _, _ -> onCancelClick.invoke() }
            .setOnDismissListener { onDismiss.invoke() }
            .setCancelable(cancelable)
            .create()

        dialog.show()
        // Stored after show(), so from here on isShowing() and dismiss() act on this dialog.
        this.dialog = dialog
    }
}
