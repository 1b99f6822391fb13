/*
 * Every function ends in Toast.makeText with LENGTH_SHORT. Text functions go through show(context,
 * text), and resource functions go through makeToast and then show. The other names are aliases
 * that behave the same way, so a change to show or makeToast changes all of them.
 */
package kr.co.dralero.valrazo.presentation.util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/** Short toasts for a text or a string resource. */
object ToastUtils {
    /**
     * Returns the toast without showing it, so the caller can adjust it before calling show().
     */
    @JvmStatic
    fun makeToast(context: Context, @StringRes resId: Int): Toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT)

    @JvmStatic
    fun show(context: Context, text: CharSequence?) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()

    /**
     * makeText resolves the resource id against the given context, so that context's locale and
     * configuration pick the string.
     */
    @JvmStatic
    fun show(context: Context, @StringRes resId: Int) = makeToast(context, resId).show()

    @JvmStatic
    fun showToast(context: Context, text: CharSequence?) = show(context, text)

    @JvmStatic
    fun showToast(context: Context, @StringRes resId: Int) = show(context, resId)

    @JvmStatic
    fun showToastText(context: Context, text: CharSequence?) = show(context, text)

    @JvmStatic
    fun showMessage(context: Context, text: CharSequence?) = show(context, text)

    @JvmStatic
    fun showMessageToast(context: Context, text: CharSequence?) = show(context, text)

    @JvmStatic
    fun showRes(context: Context, @StringRes resId: Int) = show(context, resId)

    @JvmStatic
    fun showToastById(context: Context, @StringRes resId: Int) = show(context, resId)

    @JvmStatic
    fun showToastRes(context: Context, @StringRes resId: Int) = show(context, resId)

    @JvmStatic
    fun showToastResource(context: Context, @StringRes resId: Int) = show(context, resId)
}
