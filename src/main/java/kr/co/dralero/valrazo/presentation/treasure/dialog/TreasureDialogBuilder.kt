/*
 * Wraps a PointReceivedBuilder in a chainable builder that holds its Activity only through a weak
 * reference, passes text, button and dismiss settings on to it, and returns itself from every
 * setter. The inner builder is made once at construction. If the Activity is already gone by then,
 * the inner builder stays null and each setter only returns this. Button listeners get a third
 * argument, the extras map filled through putExtra. The AlertDialog is built lazily by
 * getOrCreateDialog or show, then cached and reused.
 */
package kr.co.dralero.valrazo.presentation.treasure.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import androidx.compose.ui.text.AnnotatedString
import androidx.annotation.StringRes
import java.lang.ref.WeakReference
import java.util.HashMap
import timber.log.Timber

class TreasureDialogBuilder(
    private val weakActivity: WeakReference<Activity>,
    private val themeResId: Int,
    private val cancelable: Boolean = false
) {

    /**
     * Null when the weak reference was already cleared at construction; every forwarding call
     * below guards against that with ?.
     */
    private val builder: PointReceivedBuilder? = weakActivity.get()?.let {
        PointReceivedBuilder(it, themeResId, cancelable)
    }

    private var dialog: AlertDialog? = null

    /**
     * Creates the dialog on the first call only and returns that same instance afterwards; with a
     * null builder the dialog stays null and the !! throws NullPointerException.
     */
    fun getOrCreateDialog(): AlertDialog {
        if (dialog == null) {
            dialog = builder?.create()
        }
        return dialog!!
    }

    /**
     * False until a dialog has been created, because dialog starts as null.
     */
    fun isShowing() = dialog?.isShowing == true

    fun setTitleRes(@StringRes resId: Int): TreasureDialogBuilder {
        builder?.apply { setMessageRes(resId) }
        return this
    }

    fun setMessageText(text: AnnotatedString?): TreasureDialogBuilder {
        builder?.apply { setMessageText(text) }
        return this
    }

    fun setTitleText(text: CharSequence?): TreasureDialogBuilder {
        builder?.apply { setMessage(text) }
        return this
    }

    private var negativeListener: ((DialogInterface, Int, HashMap<String, Any>) -> Unit)? = null
    fun setNegativeButtonRes(@StringRes id: Int, listener: ((DialogInterface, Int, HashMap<String, Any>) -> Unit)?): TreasureDialogBuilder {
        // If the Activity has been collected, getText is skipped and the button text is passed on
        // as null.
        return setNegativeButton(text = weakActivity.get()?.getText(id), listener = listener)
    }

    /**
     * The click lambda reads negativeListener at click time, so a later call replaces the
     * listener. It also passes the shared extras map, so extras added after this call are still
     * delivered.
     */
    fun setNegativeButton(text: CharSequence?, listener: ((DialogInterface, Int, HashMap<String, Any>) -> Unit)?): TreasureDialogBuilder {
        negativeListener = listener
        builder?.apply {
            setNegativeButton(text) { dialog, which ->
                negativeListener?.invoke(dialog, which, extras)
            }
        }
        return this
    }

    /**
     * A single map shared by both button lambdas; putting an existing key again overwrites the
     * earlier value.
     */
    private val extras = HashMap<String, Any>()
    fun putExtra(key: String, o: Any): TreasureDialogBuilder {
        extras[key] = o
        return this
    }

    @SuppressLint("NewApi")
    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?): TreasureDialogBuilder {
        builder?.apply { setOnDismissListener(listener) }
        return this
    }

    fun setOnDismissCallback(listener: () -> Unit): TreasureDialogBuilder {
        builder?.apply { setOnDismissCallback(listener) }
        return this
    }

    private var positiveListener: ((DialogInterface, Int, HashMap<String, Any>) -> Unit)? = null
    fun setPositiveButtonRes(@StringRes id: Int, listener: ((DialogInterface, Int, HashMap<String, Any>) -> Unit)?): TreasureDialogBuilder {
        return setPositiveButton(text = weakActivity.get()?.getText(id), listener = listener)
    }

    fun setPositiveButton(text: CharSequence?, listener: ((DialogInterface, Int, HashMap<String, Any>) -> Unit)?): TreasureDialogBuilder {
        positiveListener = listener
        // Works like setNegativeButton: positiveListener is looked up when the button is clicked,
        // not when it is set.
        builder?.apply { setPositiveButton(text) { dialog, which -> positiveListener?.invoke(dialog, which, extras) } }
        return this
    }

    fun setMessageRes(@StringRes resValue: Int): TreasureDialogBuilder {
        builder?.apply { setTitleRes(resValue) }
        return this
    }

    fun setTitleText(text: AnnotatedString?): TreasureDialogBuilder {
        builder?.apply { setTitleText(text) }
        return this
    }

    fun setMessageText(text: CharSequence?): TreasureDialogBuilder {
        builder?.apply { setTitle(text) }
        return this
    }

    fun show() {
        getOrCreateDialog()
        try {
            // Any exception from show() is handed to Timber.e instead of propagating. A failure in
            // getOrCreateDialog above is not caught here.
            dialog!!.show()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
