/*
 * Adds activity helpers that check the activity is still usable before showing dialogs or running
 * posted work. They also include an overlay-permission query. The dialogs cannot be dismissed by
 * back press or outside taps, so only a button closes them after running its optional callback.
 */
package cloud.shoplive.sdk.extension

import android.app.Activity
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import cloud.shoplive.sdk.R

fun Activity?.isValid(): Boolean {
    // A null receiver counts as invalid, so callers may pass a possibly null activity.
    return !(this == null || isFinishing || isDestroyed)
}

fun Activity.showAlertDialog(message: String?, callback: (() -> Unit)? = null) {
    if (isFinishing) return
    val alertDialogBuilder = AlertDialog.Builder(this).apply {
        setMessage(message)
        setPositiveButton(R.string.shoplive_player_dialog_confirm) { dialog, _ ->
            callback?.invoke()
            dialog.dismiss()
        }
        setCancelable(false)
    }

    val alertDialog = alertDialogBuilder.create()
    alertDialog.show()
}

fun Activity.showConfirmDialog(message: String?, confirmCallback: (() -> Unit)? = null, cancelCallback: (() -> Unit)? = null) {
    if (isFinishing) return
    val alertDialogBuilder = AlertDialog.Builder(this).apply {
        setMessage(message)
        setPositiveButton(R.string.shoplive_player_dialog_confirm) { dialog, _ ->
            confirmCallback?.invoke()
            dialog.dismiss()
        }
        setNegativeButton(R.string.shoplive_player_dialog_cancel) { dialog, _ ->
            cancelCallback?.invoke()
            dialog.dismiss()
        }
        setCancelable(false)
    }

    val alertDialog = alertDialogBuilder.create()
    alertDialog.show()
}

fun Activity.safeRunWithDelay(block: () -> Unit, delayMillis: Long = 0) {
    // With no window nothing is posted and the block never runs. The state check happens when the
    // task fires, since the activity may finish during the delay.
    window?.decorView?.postDelayed({
        if (!isFinishing && !isDestroyed) {
            block()
        }
    }, delayMillis)
}

fun Activity.hasOverlayPermission(): Boolean {
    return Settings.canDrawOverlays(this)
}
