/*
 * Listens to the Braze in-app message manager, logs show, click, button-click and dismiss
 * analytics events tagged with the message_api_id and message_name extras, and routes URI clicks
 * into in-app navigation. The activity is read from the BrazeInAppMessageManager singleton at each
 * callback, and when it is null the event is skipped. Both click callbacks end in handleClick,
 * whose boolean tells Braze whether the click was consumed here. The lateinit members are
 * field-injected and must be set before any callback runs.
 */
package kr.co.dralero.valrazo.presentation.thirdparty.braze

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import com.braze.enums.inappmessage.ClickAction
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.MessageButton
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.InAppMessageCloser
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import timber.log.Timber
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.UriEventParser
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import app.notice.NoticePopupState
import androidx.core.os.bundleOf
import javax.inject.Inject

class BrazeInAppMessageListener @Inject constructor() : IInAppMessageManagerListener {
    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var remoteScheme: RemoteSchemeHandler

    @Inject
    lateinit var noticePopupState: NoticePopupState

    @Inject
    lateinit var uriEventParser: UriEventParser

    @Deprecated(
        message = "InAppMessageCloser is deprecated",
        replaceWith = ReplaceWith(expression = "onInAppMessageButtonClicked(inAppMessage, button)")
    )
    override fun onInAppMessageButtonClicked(
        inAppMessage: IInAppMessage,
        button: MessageButton,
        closer: InAppMessageCloser?
    ): Boolean {

        val messageApiId = inAppMessage.extras["message_api_id"] as String?
        val activity = inAppMessageManager.activity
        // run makes the activity the receiver, so this passes it as the logging context, and a
        // null activity skips the event entirely.
        activity?.run {
            EventTracker.logEvent(
                this,
                EventLogger.LogEvent.IN_APP_MESSAGE_BUTTON_CLICK,
                bundleOf(
                    "item_id" to messageApiId,
                    "item_name" to inAppMessage.extras["message_name"]
                )
            )
        }

        // The button's own uri and clickAction are used, not the message's.
        return handleClick(button.uri, button.clickAction, closer, messageApiId)
    }

    override fun beforeInAppMessageViewOpened(inAppMessageView: View, inAppMessage: IInAppMessage) {
    }

    override fun afterInAppMessageViewClosed(inAppMessage: IInAppMessage) {
        Timber.tag("InAppMessaging").d("In-app message is closed.")
    }

    override fun afterInAppMessageViewOpened(inAppMessageView: View, inAppMessage: IInAppMessage) {
        Timber.tag("InAppMessaging").d("In-app message is opened.")

        val activity = inAppMessageManager.activity
        activity?.run {
            val messageName = inAppMessage.extras["message_name"] as String?
            val messageApiId = inAppMessage.extras["message_api_id"] as String?

            EventTracker.logEvent(
                this,
                EventLogger.LogEvent.IN_APP_MESSAGE_SHOW,
                bundleOf(
                    "item_id" to messageApiId,
                    "item_name" to messageName
                )
            )

            // Of the show callbacks, only a message named notice_popup marks the notice popup as
            // showing.
            if (messageName == "notice_popup") {
                // The qualified this is needed because run has made the activity the receiver.
                this@BrazeInAppMessageListener.noticePopupState.isNoticePopupShowing = true
            }
        }
    }

    override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation {
        // When the current activity asks to wait, DISPLAY_LATER lets Braze keep the message for a
        // later attempt instead of dropping it.
        return if (this@BrazeInAppMessageListener.shouldDelayDisplay()) {
            Log.i("CustomInAppMessageManagerListener", "beforeInAppMessageDisplayed: DISPLAY_LATER")
            InAppMessageOperation.DISPLAY_LATER
        } else {
            InAppMessageOperation.DISPLAY_NOW
        }
    }

    override fun onInAppMessageDismissed(inAppMessage: IInAppMessage) {
        Timber.tag("InAppMessaging").d("In-app message is dismissed.")

        val activity = inAppMessageManager.activity
        activity?.run {
            EventTracker.logEvent(
                this,
                EventLogger.LogEvent.IN_APP_MESSAGE_CLOSE,
                bundleOf(
                    "item_id" to inAppMessage.extras["message_api_id"],
                    "item_name" to inAppMessage.extras["message_name"]
                )
            )
        }
    }

    @Deprecated(
        message = "InAppMessageCloser is deprecated",
        replaceWith = ReplaceWith(expression = "onInAppMessageClicked(inAppMessage)")
    )
    override fun onInAppMessageClicked(inAppMessage: IInAppMessage, closer: InAppMessageCloser?): Boolean {
        val messageApiId = inAppMessage.extras["message_api_id"] as String?
        val activity = inAppMessageManager.activity
        activity?.run {
            EventTracker.logEvent(
                this,
                EventLogger.LogEvent.IN_APP_MESSAGE_CLICK,
                bundleOf(
                    "item_id" to messageApiId,
                    "item_name" to inAppMessage.extras["message_name"]
                )
            )
        }
        return handleClick(inAppMessage.uri, inAppMessage.clickAction, closer, messageApiId)
    }

    override fun beforeInAppMessageViewClosed(inAppMessageView: View, inAppMessage: IInAppMessage) {
    }

    private fun shouldDelayDisplay(): Boolean {
        // The getter fetches the manager again on each access, so the type is checked and then
        // cast explicitly, because no smart cast is possible.
        return if (inAppMessageManager.activity is BrazeInAppMessageDisplayCheck) {
            val activity = inAppMessageManager.activity as BrazeInAppMessageDisplayCheck
            activity.shouldDisplayLater()
        } else {
            false
        }
    }

    private val inAppMessageManager: BrazeInAppMessageManager
        get() = BrazeInAppMessageManager.getInstance()

    // Opens non-remote URI actions inside the app; returns true when the click was handled here.
    private fun handleClick(
        uri: Uri?,
        action: ClickAction?,
        callback: InAppMessageCloser?,
        promotionId: String?
    ): Boolean {
        Timber.tag("InAppMessaging").d("Start to handle click. action=$action uri=$uri")

        // Because && short-circuits, handleScheme runs only for URI actions with a non-null uri,
        // and the in-app route is taken only when it returns false.
        if (action == ClickAction.URI && uri != null && !remoteScheme.handleScheme(uri.scheme)) {
            val activity = inAppMessageManager.activity
            // Without an activity the code falls through and returns false, leaving the click to
            // Braze.
            if (activity != null) {
                Timber.tag("InAppMessaging").d("Deep Link Into App")
                internalLinkManager.openInternalLink(activity, uri)

                // toLogType returning null skips analytics. Otherwise the returned value becomes
                // the receiver and is passed as the event, with the uri-derived bundle plus
                // ui_name and an optional promotion_id.
                uriEventParser.toLogType(uri)?.run {
                    val logBundle: Bundle = uriEventParser.toAnalyticsBundle(uri)
                    if (promotionId != null) {
                        logBundle.putString("promotion_id", promotionId)
                    }
                    logBundle.putString("ui_name", "in_app_message")
                    EventTracker.logEvent(activity, this, logBundle)
                }
                // The message is closed only after navigation and logging. It returns true so
                // Braze does not handle the same click again.
                callback?.close(false)
                return true
            }
        }
        return false
    }
}
