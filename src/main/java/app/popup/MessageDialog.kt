/*
 * Builds a no-title dialog on a data-binding layout, and its builder gathers texts, button
 * listeners and cancel options and copies them onto a fresh dialog in build. The binding is
 * inflated at construction, so build can fill it before onCreate attaches it. Button listeners get
 * the dialog and the standard button constant, and a missing listener makes the click do nothing.
 */
package app.popup

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import app.databinding.DialogMessageBinding
import androidx.annotation.StringRes

class MessageDialog (context: Context) : Dialog(context) {

    /**
     * Inflated eagerly with no parent so the builder can set its variables before the dialog is
     * shown, and onCreate then only attaches this root.
     */
    private val binding = DialogMessageBinding.inflate(LayoutInflater.from(context))

    public override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Replaces the default window background with a transparent one so only the layout's own
        // drawing is visible.
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    class Builder(private val context: Context) {

        private var message: CharSequence? = null
        private var positiveText: CharSequence? = null
        private var negativeText: CharSequence? = null
        private var title: CharSequence? = null
        private var positiveListener: DialogInterface.OnClickListener? = null
        private var negativeListener: DialogInterface.OnClickListener? = null
        /**
         * Both cancel flags default to true, so back press and outside touch cancel the dialog
         * unless turned off.
         */
        private var cancelable = true
        private var canceledOnTouchOutside = true

        fun setMessage(message: CharSequence?): Builder {
            this.message = message
            return this
        }

        /**
         * Resource variants resolve text through the builder's context at call time and keep
         * styled text, since getText returns a CharSequence.
         */
        fun setMessageRes(@StringRes messageRes: Int): Builder {
            return setMessage(context.getText(messageRes))
        }

        fun setPositiveButton(
            text: CharSequence?,
            listener: DialogInterface.OnClickListener?
        ): Builder {
            this.positiveText = text
            positiveListener = listener
            return this
        }

        fun setPositiveButtonRes(
            @StringRes textRes: Int,
            listener: DialogInterface.OnClickListener?
        ): Builder {
            return setPositiveButton(context.getText(textRes), listener)
        }

        fun setNegativeButton(
            text: CharSequence?,
            listener: DialogInterface.OnClickListener?
        ): Builder {
            negativeText = text
            negativeListener = listener
            return this
        }

        fun setNegativeButtonRes(
            @StringRes textRes: Int,
            listener: DialogInterface.OnClickListener?
        ): Builder {
            return setNegativeButton(context.getText(textRes), listener)
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder {
            this.canceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        fun setTitle(title: CharSequence?): Builder {
            this.title = title
            return this
        }

        fun setTitleRes(@StringRes titleRes: Int): Builder {
            return setTitle(context.getText(titleRes))
        }

        /**
         * Each call creates a new dialog from the builder's current values, so one builder can
         * produce several dialogs.
         */
        fun build(): Dialog {
            val messageDialog = MessageDialog(context)
            messageDialog.binding.apply {
                setMessage(this@Builder.title)
                setTitle(this@Builder.message)
                setNegativeText(this@Builder.positiveText)
                // Clicks only invoke the listener, and the dialog stays open unless the listener
                // dismisses it.
                positiveButton.setOnClickListener {
                    positiveListener?.onClick(messageDialog, DialogInterface.BUTTON_POSITIVE)
                }

                setPositiveText(this@Builder.negativeText)
                negativeButton.setOnClickListener {
                    negativeListener?.onClick(messageDialog, DialogInterface.BUTTON_NEGATIVE)
                }
            }

            messageDialog.setCancelable(cancelable)
            messageDialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
            return messageDialog
        }

        /**
         * Shows the built dialog and returns it so the caller can dismiss it later.
         */
        fun show(): Dialog {
            val dialog = build()
            dialog.show()
            return dialog
        }
    }
}
