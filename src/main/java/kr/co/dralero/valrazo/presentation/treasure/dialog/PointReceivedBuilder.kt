/*
 * Builds a platform AlertDialog whose only content is a Compose-based PointReceivedDialogView
 * showing a point amount. The setters store title, message, button and dismiss values in fields.
 * create() copies them into a new view, wraps it in a FrameLayout and passes that to an
 * AlertDialog with a transparent window background. The view's callbacks read cloudDialog only
 * when they fire, so they report the dialog from the latest create() call. Setters must run before
 * create(), because later changes never reach a view that is already built.
 */
package kr.co.dralero.valrazo.presentation.treasure.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.FrameLayout

import androidx.annotation.StringRes
import androidx.compose.ui.text.AnnotatedString

import app.dialog.setViewTreeOwners

/**
 * 포인트 지급 다이얼로그를 생성하기 위한 빌더 클래스.
 */
class PointReceivedBuilder constructor(
    private val activity: Activity,
    private val points: Int,
    private val closable: Boolean = false,
) {

    /**
     * 다이얼로그를 구성하는 값들.
     */
    private var title: AnnotatedString? = null

    private var message: AnnotatedString? = null

    private var positiveText: CharSequence? = null
    /**
     * Invoked only from the view's solid-button click, with BUTTON_POSITIVE and whatever
     * cloudDialog holds at that moment.
     */
    private var positiveListener: DialogInterface.OnClickListener? = null

    private var negativeText: CharSequence? = null
    private var negativeListener: DialogInterface.OnClickListener? = null

    /**
     * Not registered on the AlertDialog itself. It runs only through the view's onDismiss, just
     * before dismiss(), so closing the dialog any other way skips it.
     */
    private var dismissListener: DialogInterface.OnDismissListener? = null
    /**
     * Fired from the view's onImpression callback, not from any dismiss path.
     */
    private var dismissCallback: (() -> Unit)? = null

    /**
     * Defaults to false, so without setCancelable(true) neither back presses nor outside touches
     * cancel the AlertDialog.
     */
    private var cancelable: Boolean = false

    /**
     * Null until create() assigns it, even though the view and its lambdas are built before the
     * dialog exists.
     */
    private var cloudDialog: AlertDialog? = null

    fun create(): AlertDialog {
        // The content view is built first and the dialog is assigned afterwards. This order works
        // because the button and dismiss lambdas look up cloudDialog only when clicked.
        cloudDialog = createAlertDialog(
            wrapInLayout(
                createContentView()
            )
        )
        // Makes the window background transparent so that only the Compose content is drawn over
        // the screen.
        cloudDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return cloudDialog!!
    }

    private fun createAlertDialog(layout: FrameLayout): AlertDialog {
        val builder = AlertDialog.Builder(activity)
        builder.setView(layout)
        builder.setCancelable(cancelable)
        return builder.create()
    }

    private fun createContentView(): PointReceivedDialogView {
        return PointReceivedDialogView(
            context = activity,
            pointAmount = points,
            closable = closable,
            title = title,
            message = message,
            solidButtonText = positiveText?.toString(),
            onSolidButtonClick = {
                positiveListener?.onClick(cloudDialog, DialogInterface.BUTTON_POSITIVE)
            },
            containerButtonText = negativeText?.toString(),
            onContainerButtonClick = {
                negativeListener?.onClick(cloudDialog, DialogInterface.BUTTON_NEGATIVE)
            },
            onDismiss = {
                dismissListener?.onDismiss(cloudDialog)
                cloudDialog?.dismiss()
            },
            onImpression = {
                dismissCallback?.invoke()
            }
        ).also { view ->
            view.setViewTreeOwners(activity)
        }
    }

    private fun wrapInLayout(view: PointReceivedDialogView): FrameLayout {
        val frameLayout = FrameLayout(activity)
        frameLayout.id = android.R.id.content
        frameLayout.addView(view)
        return frameLayout
    }

    fun setTitleRes(@StringRes resId: Int): PointReceivedBuilder {
        // getText may return styled text, but toString keeps only the characters, so any resource
        // styling is lost.
        title = AnnotatedString(activity.getText(resId).toString())
        return this
    }

    fun setTitleText(titleText: AnnotatedString?): PointReceivedBuilder {
        title = titleText
        return this
    }

    fun setTitle(sequence: CharSequence?): PointReceivedBuilder {
        // A null sequence clears the title, and the view then receives null for it.
        title = if (sequence != null) AnnotatedString(sequence.toString()) else null
        return this
    }

    fun setMessageRes(@StringRes resId: Int): PointReceivedBuilder {
        message = AnnotatedString(activity.getText(resId).toString())
        return this
    }

    fun setMessageText(messageText: AnnotatedString?): PointReceivedBuilder {
        message = messageText
        return this
    }

    fun setMessage(sequence: CharSequence?): PointReceivedBuilder {
        message = if (sequence != null) AnnotatedString(sequence.toString()) else null
        return this
    }

    fun setCancelable(cancelable: Boolean): PointReceivedBuilder {
        this.cancelable = cancelable
        return this
    }

    /**
     * The text may be null while the listener is required; a null text reaches the view as
     * containerButtonText.
     */
    fun setNegativeButton(
        text: CharSequence?,
        listener: DialogInterface.OnClickListener
    ): PointReceivedBuilder {
        this.negativeText = text
        this.negativeListener = listener
        return this
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?): PointReceivedBuilder {
        dismissListener = listener
        return this
    }

    fun setOnDismissCallback(callback: (() -> Unit)?): PointReceivedBuilder {
        dismissCallback = callback
        return this
    }

    fun setPositiveButton(
        text: CharSequence?,
        listener: DialogInterface.OnClickListener
    ): PointReceivedBuilder {
        this.positiveText = text
        this.positiveListener = listener
        return this
    }
}
