/*
 * Shows native dialogs for JavaScript alert() and confirm() calls from a WebView, wiring each
 * button, the back key and the show event to the pending JsResult. Each handler builds a
 * DelegatingDialog, keeps it in alertDialog and returns true, so the WebView waits until the
 * result is confirmed or cancelled. Confirm answers are also passed to confirmCallback when one is
 * set. If the context is null or its Activity is finishing, the call is cancelled and the default
 * handling runs instead.
 */
package webui

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.KeyEvent
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import dialog.DelegatingDialog
import java.util.HashMap

open class DialogChromeClient(val context: Context?) : WebChromeClient() {
    /**
     * Holds the last dialog built by either handler; each new prompt overwrites it.
     */
    var alertDialog: AlertDialog? = null
    /**
     * Optional listener that receives true on yes and false on no or back; alert dialogs never
     * call it.
     */
    var confirmCallback: ConfirmListener? = null
    override fun onJsAlert(
        webView: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        // With no live host a dialog cannot be shown, so the JS call is released before falling
        // back to the default handling.
        if (context == null || (context is Activity && context.isFinishing)) {
            result?.cancel()
            return super.onJsAlert(webView, url, message, result)
        }

        alertDialog = DelegatingDialog(context)
            .setMessage(message)
            .setNegativeButton("확인") { dialog, which, prm -> onAlertConfirm(result, dialog, which, prm) }
            .setOnKeyListener2 { dialog, keyCode, event -> onAlertKey(result, dialog, keyCode, event) }
            .build()

        alertDialog?.setOnShowListener { onAlertShow(result, it) }
        alertDialog?.show()
        // Returning true tells the WebView that this client will settle result itself.
        return true
    }

    override fun onJsConfirm(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        if (context == null || (context is Activity && context.isFinishing)) {
            result?.cancel()
            return super.onJsConfirm(view, url, message, result)
        }

        alertDialog = DelegatingDialog(context)
            .setMessage(message)
            .setNegativeButton("예") { dialog, which, prm -> onConfirmYes(result, dialog, which, prm) }
            .setPositiveButton("아니요") { dialog, which, prm -> onConfirmNo(result, dialog, which, prm) }
            .setOnKeyListener2 { dialog, keyCode, event -> onConfirmKey(result, dialog, keyCode, event) }
            .build()

        alertDialog?.setOnShowListener { onConfirmShow(result, it) }
        alertDialog?.show()
        return true
    }

    private fun onAlertConfirm(
        result: JsResult?,
        dialog: DialogInterface,
        which: Int,
        prm: HashMap<String, Any>
    ) {
        dialog.dismiss()
        result?.confirm()
    }

    private fun onAlertKey(
        result: JsResult?,
        dialog: DialogInterface,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        // Back acts only on key-up, where it dismisses and cancels, and returning false leaves the
        // event unconsumed; any other key returns true and is swallowed.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (KeyEvent.ACTION_UP == event.action) {
                dialog.dismiss()
                result?.cancel()
            }
        } else {
            return true
        }
        return false
    }

    // The host may have gone away before the dialog was shown; release the pending JS call then.
    private fun onAlertShow(result: JsResult?, dialog: DialogInterface) {
        if (context == null || (context is Activity && context.isFinishing))
            result?.cancel()
    }

    private fun onConfirmYes(
        result: JsResult?,
        dialog: DialogInterface,
        which: Int,
        prm: HashMap<String, Any>
    ) {
        dialog.dismiss()
        result?.confirm()
        confirmCallback?.onResult(true)
    }

    private fun onConfirmNo(
        result: JsResult?,
        dialog: DialogInterface,
        which: Int,
        prm: HashMap<String, Any>
    ) {
        dialog.dismiss()
        result?.cancel()
        confirmCallback?.onResult(false)
    }

    private fun onConfirmKey(
        result: JsResult?,
        dialog: DialogInterface,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (KeyEvent.ACTION_UP == event.action) {
                dialog.dismiss()
                result?.cancel()
                // For confirmCallback, pressing back counts as a no.
                confirmCallback?.onResult(false)
            }
        } else {
            return true
        }
        return false
    }

    /**
     * Same late-host check as onAlertShow, applied to confirm dialogs.
     */
    private fun onConfirmShow(result: JsResult?, dialog: DialogInterface) {
        if (context == null || (context is Activity && context.isFinishing)) result?.cancel()
    }
}
