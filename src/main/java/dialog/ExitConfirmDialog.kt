/*
 * Builds a non-cancelable AlertDialog in which both the back key and the positive button dismiss
 * the dialog and finish the given activity.
 */
package dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.KeyEvent

class ExitConfirmDialog(
    activity: Activity
) : AlertDialog.Builder(activity) {

    init {
        setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, _event ->

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                run {
                    dialog.dismiss()
                    activity.finish()
                }
                // Returning false leaves the back event unconsumed.
                return@OnKeyListener false
            }

            false
        })
        setCancelable(false)
            .setPositiveButton("확인") { dialog, which ->

                dialog.dismiss()

                activity.finish()
            }
    }
}
