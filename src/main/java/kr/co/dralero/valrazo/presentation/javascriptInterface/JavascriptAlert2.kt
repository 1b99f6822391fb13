/*
 * Lets JavaScript in a web page call native code through Android's JavascriptInterface, with each
 * entry point taking a JSON string that Gson parses into one of the nested models. Dialogs, toasts
 * and vibration run inside coroutineScope launches. Dialogs are shown only while activityReference
 * points to an activity that is not finishing. Button taps in alert and confirm report back to the
 * page through successWithParameters under a "result" key. Snackbars and loading changes are not
 * drawn here but passed on through eventHandler as commands or view intents.
 */
package kr.co.dralero.valrazo.presentation.javascriptInterface

import android.webkit.JavascriptInterface
import app.bridge.ViewIntent
import app.bridge.WebBridgeCommand
import bundle.BundleUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import designsystem.feedback.Feedback
import dialog.DelegatingDialog
import app.extension.isDoNotDisturbOn
import app.extension.isSilentModeUI
import app.extension.vibrate
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.util.openPlayStore
import timber.log.Timber
import dagger.hilt.android.internal.managers.ViewComponentManager

/**
 * Relies on context, coroutineScope, activityReference, eventHandler, evaluate and
 * successWithParameters, none of which this interface declares.
 */
interface JavascriptAlert2 : JavascriptCallback, JsEventHandlerSource {

    @JavascriptInterface
    fun alert(result: String) {
        // A parse failure yields null instead of throwing, so a non-JSON string falls through to
        // evaluate below.
        val alertMessage = try {
            Gson().fromJson(result, Alert::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }

        // Gson can leave a declared non-null field null when the key is absent, hence
        // isNullOrBlank. For example {"message":""} or {"title":"x"} both end in evaluate(result)
        // with no dialog.
        if (alertMessage == null || alertMessage.message.isNullOrBlank()) {
            evaluate(result)
            return
        }

        // The activity is checked inside the coroutine, so an activity that finished after the
        // call but before the launch ran gets no dialog.
        coroutineScope.launch {
            val activity = activityReference?.get()
            if (activity != null && !activity.isFinishing) {
                DelegatingDialog(activity)
                    .setMessage(alertMessage.message)
                    .setPositiveButton(context.getString(R.string.dialog_positive)) { dialogInterface, _, _ ->
                        successWithParameters(result, mapOf("result" to "alert"))
                        // The page hears "alert" before the dialog closes, because the callback
                        // runs first.
                        dialogInterface.dismiss()
                    }
                    .show()
            }
        }
    }

    @JavascriptInterface
    fun confirm(result: String) {
        val confirm = try {
            Gson().fromJson(result, Confirm::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }

        if (confirm == null || confirm.message.isNullOrBlank()) {
            evaluate(result)
            return
        }

        coroutineScope.launch {
            // A wrapped context cannot host a dialog, so the activity is used instead when available.
            val dialogContext = if (context is ViewComponentManager.FragmentContextWrapper) {
                activityReference?.get() ?: context
            } else {
                context
            }
            // The gate uses the activity even when dialogContext is the plain context, so a
            // missing activity suppresses the dialog in both branches.
            val activity = activityReference?.get()
            if (activity != null && !activity.isFinishing) {
                DelegatingDialog(dialogContext)
                    .setTitle(confirm.title?.takeIf { !it.isBlank() })
                    .setMessage(confirm.message)
                    .setPositiveButton(
                        confirm.positiveButtonText
                            ?: dialogContext.getString(R.string.dialog_positive)
                    ) { dialogInterface, _, _ ->
                        successWithParameters(result, mapOf("result" to "confirm"))
                        // Only the button tapped sends a result, "confirm" here or "cancel" below.
                        // Closing the dialog any other way sends nothing.
                        dialogInterface.dismiss()
                    }
                    .setNegativeButton(
                        confirm.negativeButtonText
                            ?: dialogContext.getString(R.string.dialog_negative)
                    ) { dialogInterface, _, _ ->
                        successWithParameters(result, mapOf("result" to "cancel"))
                        dialogInterface.dismiss()
                    }
                    .show()
            }
        }
    }

    @JavascriptInterface
    fun showLoading(result: String) {
        // The payload is ignored, and the same command is sent on every call.
        eventHandler?.invoke(WebBridgeCommand.ShowBackgroundProgressCommand(false))
    }

    @JavascriptInterface
    fun dismissLoading(result: String) {
        // The payload is ignored, and this sends ReloadCommand through eventHandler.
        eventHandler?.invoke(WebBridgeCommand.ReloadCommand)
    }

    @JavascriptInterface
    fun vibrateDevice(result: String) {
        // The raw payload is only logged, so vibration always uses the defaults: 200 ms and
        // amplitude -1.
        Timber.d(result)
        coroutineScope.launch {
            vibrateDevice()
        }
    }

    @JavascriptInterface
    fun showToast(result: String) {
        val toast = try {
            Gson().fromJson(result, Toast::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }

        // Unlike alert and confirm, an unusable payload is dropped without telling the page.
        if (toast == null || toast.message.isNullOrBlank()) {
            return
        }

        coroutineScope.launch {
            android.widget.Toast.makeText(context, toast.message, android.widget.Toast.LENGTH_SHORT).show()
        }
    }

    @JavascriptInterface
    fun showSnackbar(result: String) {
        val snackbar = try {
            Gson().fromJson(result, SnackBar::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }

        // Same silent drop as showToast when the JSON is bad or the message is missing or blank.
        if (snackbar == null || snackbar.message.isNullOrBlank()) {
            return
        }

        eventHandler?.invoke(
            SnackBarViewIntent(
                message = snackbar.message,
                type = when (snackbar.type) {
                    // The JSON strings "Success" and "Caution" map to these constants through
                    // SerializedName on the enum.
                    SnackBar.SnackBarIcon.SUCCESS -> Feedback.LeadingIcon.LeftIcon(Feedback.StatusIcon.SuccessStatus)
                    SnackBar.SnackBarIcon.CAUTION -> Feedback.LeadingIcon.LeftIcon(Feedback.StatusIcon.CautionStatus)
                    // Reached when "icon" is absent, or when Gson meets an unknown icon name,
                    // which it reads as null.
                    null -> Feedback.LeadingIcon.NoLeadingIcon
                },
                actionText = snackbar.action?.text,
                actionUrl = snackbar.action?.url
            )
        )
    }

    @JavascriptInterface
    fun showForceUpdatePopup(result: String) {
        val payload = try {
            Gson().fromJson(result, ForceUpdatePopup::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }

        // Missing fields fall back to string resources. For example {"title":"Update"} keeps that
        // title and takes the message from app_update_description.
        val forceUpdatePopup = ForceUpdatePopup(
            payload?.title ?: context.getString(R.string.app_update_info),
            payload?.message ?: context.getString(R.string.app_update_description)
        )
        coroutineScope.launch {
            val activity = activityReference?.get()
            if (activity != null && !activity.isFinishing) {
                val dialog = DelegatingDialog(activity)
                    .setTitle(forceUpdatePopup.title)
                    .setMessage(forceUpdatePopup.message)
                    .setPositiveButton(context.getString(R.string.app_update_right_now)) { dialogInterface, _, _ ->
                        context.openPlayStore()
                        dialogInterface.dismiss()
                        // Logged after the Play Store is opened and the dialog dismissed.
                        logForceUpdateConfirmButton()
                    }
                    .setNegativeButton(context.getString(R.string.app_update_cancel)) { dialogInterface, _, _ ->
                        dialogInterface.dismiss()
                    }
                    .build()
                // The dialog can be closed with back or an outside tap, and neither sends an
                // event.
                dialog.setCancelable(true)
                dialog.show()
            }

            // Runs outside the activity check, so the popup is logged even when no dialog was
            // shown.
            logForceUpdatePopup()
        }
    }

    /**
     * Logs UI_SHOW with ui_name force_update_popup.
     */
    private fun logForceUpdatePopup() =
        EventTracker.logEvent(
            context,
            EventLogger.LogEvent.UI_SHOW,
            BundleUtils.bundleOf("ui_name" to "force_update_popup")
        )

    /**
     * Uses UI_SHOW as well, and is told apart from the popup log only by its ui_name.
     */
    private fun logForceUpdateConfirmButton() =
        EventTracker.logEvent(
            context,
            EventLogger.LogEvent.UI_SHOW,
            BundleUtils.bundleOf("ui_name" to "force_update_popup_confirm_btn")
        )

    /**
     * Does nothing when Do Not Disturb is on or the silent-mode check is true. Otherwise it passes
     * both arguments to context.vibrate unchanged.
     */
    fun vibrateDevice(durationMillis: Long = 200L, amplitude: Int = -1) {
        if (context.isDoNotDisturbOn() || context.isSilentModeUI) {
            return
        }

        context.vibrate(durationMillis, amplitude)
    }

    // region Serialization Models

    data class Toast(
        @SerializedName("message")
        val message: String
    )

    /**
     * The JSON keys cancelButtonText and confirmButtonText fill negativeButtonText and
     * positiveButtonText. A null text falls back to the dialog_negative or dialog_positive
     * resource.
     */
    data class Confirm(
        @SerializedName("title")
        val title: String?,
        @SerializedName("message")
        val message: String,
        @SerializedName("cancelButtonText")
        val negativeButtonText: String?,
        @SerializedName("confirmButtonText")
        val positiveButtonText: String?
    )

    /**
     * Only message is read, and a blank or absent one routes the payload to evaluate.
     */
    data class Alert(
        @SerializedName("message")
        val message: String
    )

    /**
     * Serves both as the Gson target and as the resolved value after the resource fallbacks.
     */
    data class ForceUpdatePopup(
        @SerializedName("title")
        val title: String,
        @SerializedName("message")
        val message: String
    )

    /**
     * Gson does not call this constructor, since no no-arg form exists, so the "" default may not
     * apply and message can still arrive null.
     */
    data class SnackBar(
        @SerializedName("message")
        val message: String = "",
        @SerializedName("icon")
        val type: SnackBarIcon?,
        @SerializedName("link")
        val action: Action?
    ) : ViewIntent {
        /**
         * Present only when the JSON holds a "link" object. Its text and url become actionText and
         * actionUrl.
         */
        data class Action(
            @SerializedName("text")
            val text: String,
            @SerializedName("url")
            val url: String
        )

        /**
         * Any other icon value ends as null, which selects NoLeadingIcon.
         */
        enum class SnackBarIcon {
            @SerializedName("Success")
            SUCCESS,

            @SerializedName("Caution")
            CAUTION
        }
    }

    // endregion

    data class SnackBarViewIntent(
        val message: String = "",
        val type: Feedback.LeadingIcon,
        val actionText: String?,
        val actionUrl: String?
    ) : ViewIntent
}
