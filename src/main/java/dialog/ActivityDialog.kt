/*
 * Implements DialogBuilder on top of an HdsDialogBuilder created from a weakly held Activity, so
 * the dialog does not keep the activity reachable. Each setter forwards its text to the HDS
 * builder and returns this for chaining. Button setters also store the caller's three-argument
 * listener in a field. The HDS builder's two-argument click callbacks read those fields at click
 * time and pass them the shared extras map. build() creates the AlertDialog once and caches it,
 * and show() and isShowing() both work on that cached instance.
 */
package dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import app.dialog.HdsDialogBuilder
import java.lang.ref.WeakReference
import timber.log.Timber
import androidx.annotation.StringRes

open class ActivityDialog(val activityRef: WeakReference<Activity>, val firebaseEnabled: Boolean = false): DialogBuilder {
    /**
     * This map is handed by reference to every button listener at click time, so entries added by
     * putExtra after the buttons are set, even after show(), are still seen. For example,
     * putExtra("id", 5) followed by a tap gives the listener a map with id = 5.
     */
    private val extras: HashMap<String, Any> = HashMap()
    private var positiveListener: ((DialogInterface, Int, HashMap<String, Any>) -> Unit)? = null
    private var negativeListener: ((DialogInterface, Int, HashMap<String, Any>) -> Unit)? = null
    private var neutralListener: ((DialogInterface, Int, HashMap<String, Any>) -> Unit)? = null
    /**
     * This is null when the activity was already collected at construction; then every setter does
     * nothing, and build() requires it to be non-null, so construct this while the activity is
     * alive.
     */
    private val hdsDialog = activityRef.get()?.let { HdsDialogBuilder(it, firebaseEnabled) }

    private var dialog: AlertDialog? = null

    override fun setTitle(@StringRes resId: Int): ActivityDialog {
        hdsDialog?.setTitle(resId)
        return this
    }

    override fun setTitle(title: CharSequence?): ActivityDialog {
        hdsDialog?.setTitle(title)
        return this
    }

    override fun setMessageRes(@StringRes resId: Int): ActivityDialog {
        hdsDialog?.setMessage(resId)
        return this
    }

    override fun setMessage(message: CharSequence?): ActivityDialog {
        hdsDialog?.setMessage(message)
        return this
    }

    override fun setNeutralButtonRes(
        @StringRes resId: Int,
        listener: ((DialogInterface, Int, HashMap<String, Any>) -> Unit)?
    ): ActivityDialog {
        // This uses plain let, not ?.let, so if the activity is gone the listener is still stored
        // and a null label is passed on.
        activityRef.get()?.getText(resId).let { setNeutralButton2(it, listener) }
        return this
    }

    override fun setNeutralButton2(
        message: CharSequence?,
        listener: ((DialogInterface, Int, HashMap<String, Any>) -> Unit)?
    ): ActivityDialog {
        neutralListener = listener
        // The HDS dialog has no neutral button: the neutral one (the callers' "yes" or "OK") is its confirm button.
        hdsDialog?.setConfirmButton(message) { dialog, which ->
            neutralListener?.invoke(dialog, which, extras)
        }
        return this
    }

    override fun setPositiveButtonRes(
        @StringRes resId: Int,
        listener: ((DialogInterface, Int, HashMap<String, Any>) -> Unit)?
    ): ActivityDialog {
        activityRef.get()?.getText(resId).let { setPositiveButton(it, listener) }
        return this
    }

    override fun setPositiveButton(
        message: CharSequence?,
        listener: ((DialogInterface, Int, HashMap<String, Any>) -> Unit)?
    ): ActivityDialog {
        positiveListener = listener
        // This targets the same confirm button as setNeutralButton2, so the positive and neutral
        // setters both configure one HDS button.
        hdsDialog?.setConfirmButton(message) { dialog, which ->
            onPositiveClick(dialog, which)
        }

        return this
    }

    override fun setNegativeButtonRes(
        @StringRes resId: Int,
        listener: ((DialogInterface, Int, HashMap<String, Any>) -> Unit)?
    ): ActivityDialog {
        activityRef.get()?.getText(resId).let { setNegativeButton(it, listener) }
        return this
    }

    override fun setNegativeButton(
        message: CharSequence?,
        listener: ((DialogInterface, Int, HashMap<String, Any>) -> Unit)?
    ): ActivityDialog {
        negativeListener = listener
        hdsDialog?.setCancelButton(message) { dialog, which ->
            onNegativeClick(dialog, which)
        }
        return this
    }

    override fun setOnKeyListener2(listener: DialogInterface.OnKeyListener?): ActivityDialog {
        hdsDialog?.setOnKeyListener(listener)
        return this
    }

    @SuppressLint("NewApi")
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?): ActivityDialog {
        hdsDialog?.setOnDismissListener(listener)
        return this
    }

    override fun isShowing(): Boolean {
        // This is false until build() or show() has created the dialog.
        return dialog?.isShowing == true
    }

    override fun build(): AlertDialog {
        // The dialog is created once and reused afterwards
        if (this.dialog == null) {
            this.dialog = hdsDialog?.create()
        }

        return this.dialog!!
    }

    override fun show() {
        val dialog = build()

        try {
            dialog.show()
        } catch (e: Exception) {
            // A failing show() is logged and swallowed, so the caller carries on; isShowing()
            // still reports the dialog's real state.
            Timber.e(e)
        }
    }

    override fun putExtra(key: String, value: Any): ActivityDialog {
        extras[key] = value
        return this
    }

    private fun onPositiveClick(dialog: DialogInterface, which: Int) {
        positiveListener?.invoke(dialog, which, extras)
    }

    private fun onNegativeClick(dialog: DialogInterface, which: Int) {
        negativeListener?.invoke(dialog, which, extras)
    }

}
