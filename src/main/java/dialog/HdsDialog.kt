package dialog

import android.content.Context
import android.content.DialogInterface
import kr.co.dralero.valrazo.presentation.R
import androidx.annotation.StringRes

class HdsDialog(context: Context?) : DelegatingDialog(context) {
    private var clickListener:
            ((dialog: DialogInterface, which: Int, extras: HashMap<String, Any>) -> Unit)? = null

    /**
     * Returns HdsDialog, unlike the inherited setters, which return the delegate. It must
     * therefore come first in a chain.
     */
    fun setListener(listener:
            (dialog: DialogInterface, which: Int, extras: HashMap<String, Any>) -> Unit): HdsDialog {
        clickListener = listener
        return this
    }

    /**
     * The check button reads clickListener at click time, so setListener still takes effect after
     * construction.
     */
    init {
        setPositiveButtonRes(R.string.check) { dialog, which, extras ->
            clickListener?.let { it(dialog, which, extras) }
        }
    }

    companion object {
        /**
         * Simple dialog
         * @param context
         * @param resId A string resource id
         */
        fun showMessageRes(context: Context, @StringRes resId: Int) {
            // Shows a dialog with only the check button and no listener.
            HdsDialog(context).setMessageRes(resId).show()
        }

        /**
         * Simple dialog
         * @param context
         * @param message A string to be shown in dialog
         */
        fun showMessage(context: Context, message: CharSequence) {
            HdsDialog(context).setMessage(message).show()
        }

        /**
         * Simple dialog
         * @param context
         * @param callback A function to be called when check button clicked
          */
        fun showMessageWithCallback(context: Context,
                                    message: CharSequence, callback: () -> Unit) {
            HdsDialog(context).setListener { _, _, _ -> callback() }
                .setMessage(message).show()
        }
    }
}
