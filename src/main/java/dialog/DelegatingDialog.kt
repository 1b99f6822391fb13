/*
 * Picks a DialogBuilder implementation from the runtime type of the given context and forwards
 * every DialogBuilder call to it unchanged. An Activity gets the HDS-based ActivityDialog through
 * a weak reference. Any other context, null included, gets the platform-based ContextDialog. Both
 * receive the same MyFirebase flag, but under different parameters, so what that flag changes
 * depends on which branch is taken.
 */
package dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import java.lang.ref.WeakReference
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import androidx.annotation.StringRes

/**
 * Context Or Activity 에 따라 자동으로 delegate 를 생성
 */
open class DelegatingDialog(context: Context?) : DialogBuilder {
    /**
     * The delegate is chosen once, at construction. For example, passing an Application context
     * yields ContextDialog, so the HDS dialog is used only when an Activity itself is passed.
     */
    private var delegate: DialogBuilder = when (context) {
        is Activity -> ActivityDialog(
            activityRef = WeakReference(context),
            firebaseEnabled = MyFirebase.isDialogBackChangeEnabled
        )
        else -> ContextDialog(
            context = context,
            backKeyCanceled = MyFirebase.isDialogBackChangeEnabled
        )
    }

    override fun setTitle(@StringRes resId: Int): DialogBuilder {
        // This returns the delegate's result, which is the delegate itself rather than this
        // object. The rest of a call chain therefore runs on the delegate and skips any overrides
        // in subclasses.
        return delegate.setTitle(resId)
    }

    override fun setTitle(title: CharSequence?): DialogBuilder {
        return delegate.setTitle(title)
    }

    override fun setMessageRes(@StringRes resId: Int): DialogBuilder {
        return delegate.setMessageRes(resId)
    }

    override fun setMessage(message: CharSequence?): DialogBuilder {
        return delegate.setMessage(message)
    }

    override fun setNeutralButtonRes(
        @StringRes resId: Int,
        listener: ((DialogInterface, Int, HashMap<String, Any>) -> Unit)?
    ): DialogBuilder {
        return delegate.setNeutralButtonRes(resId, listener)
    }

    override fun setNeutralButton2(
        message: CharSequence?,
        listener: ((DialogInterface, Int, HashMap<String, Any>) -> Unit)?
    ): DialogBuilder {
        return delegate.setNeutralButton2(message, listener)
    }

    override fun setPositiveButtonRes(
        @StringRes resId: Int,
        listener: ((DialogInterface, Int, HashMap<String, Any>) -> Unit)?
    ): DialogBuilder {
        return delegate.setPositiveButtonRes(resId, listener)
    }

    override fun setPositiveButton(
        message: CharSequence?,
        listener: ((DialogInterface, Int, HashMap<String, Any>) -> Unit)?
    ): DialogBuilder {
        return delegate.setPositiveButton(message, listener)
    }

    override fun setNegativeButtonRes(
        @StringRes resId: Int,
        listener: ((DialogInterface, Int, HashMap<String, Any>) -> Unit)?
    ): DialogBuilder {
        return delegate.setNegativeButtonRes(resId, listener)
    }

    override fun setNegativeButton(
        message: CharSequence?,
        listener: ((DialogInterface, Int, HashMap<String, Any>) -> Unit)?
    ): DialogBuilder {
        return delegate.setNegativeButton(message, listener)
    }

    override fun setOnKeyListener2(listener: DialogInterface.OnKeyListener?): DialogBuilder {
        return delegate.setOnKeyListener2(listener)
    }

    @SuppressLint("NewApi")
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?): DialogBuilder {
        return delegate.setOnDismissListener(listener)
    }

    override fun show() {
        // show(), build() and isShowing() all reach the same delegate, so the dialog cached by its
        // build() is the one that is shown and queried.
        delegate.show()
    }

    override fun build(): AlertDialog {
        return delegate.build()
    }

    override fun isShowing(): Boolean {
        return delegate.isShowing()
    }

    override fun putExtra(key: String, value: Any): DialogBuilder {
        return delegate.putExtra(key, value)
    }
}
