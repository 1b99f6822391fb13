package kr.co.dralero.valrazo.presentation.thirdparty.braze

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.MessageButton
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.InAppMessageCloser
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import k80.b_2
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.UriEventParser
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import app.notice.NoticePopupState
import bundle.d_2
import javax.inject.Inject

/**
 * The injected fields are lateinit, so they must be set before any callback runs, or the first
 * access throws.
 */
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
    override fun a(
        inAppMessage: IInAppMessage,
        button: MessageButton,
        closer: InAppMessageCloser?
    ): Boolean {

        // A missing key gives null. A value that is not a String would throw at this cast.
        val messageApiId = inAppMessage.extras["message_api_id"] as String?
        val activity = inAppMessageManager.a()
        // The click is logged only while the manager holds an activity. handleClick still runs
        // without one.
        activity?.run {
            EventTracker.logEvent(
                this,
                EventLogger.LogEvent.IN_APP_MESSAGE_BUTTON_CLICK,
                d_2.b(
                    "item_id" to messageApiId,
                    "item_name" to inAppMessage.extras["message_name"]
                )
            )
        }

        return handleClick(button.uri, button.V(), closer, messageApiId)
    }

    override fun b(inAppMessageView: View, inAppMessage: IInAppMessage) {
    }

    override fun c(inAppMessage: IInAppMessage) {
        b_2.a.H("InAppMessaging").a("In-app message is closed.")
    }

    override fun e(inAppMessageView: View, inAppMessage: IInAppMessage) {
        b_2.a.H("InAppMessaging").a("In-app message is opened.")

        val activity = inAppMessageManager.a()
        activity?.run {
            val messageName = inAppMessage.extras["message_name"] as String?
            val messageApiId = inAppMessage.extras["message_api_id"] as String?

            EventTracker.logEvent(
                this,
                EventLogger.LogEvent.IN_APP_MESSAGE_SHOW,
                d_2.b(
                    "item_id" to messageApiId,
                    "item_name" to messageName
                )
            )

            // Only the message named "notice_popup" marks the notice popup as showing. Nothing in
            // this class sets it back to false.
            if (messageName == "notice_popup") {
                this@BrazeInAppMessageListener.noticePopupState.setNoticePopupShowing(true)
            }
        }
    }

    /**
     * The decision is made each time a message is about to show, based on whichever activity is
     * current at that moment.
     */
    override fun g(inAppMessage: IInAppMessage): InAppMessageOperation {
        return if (this@BrazeInAppMessageListener.shouldDelayDisplay()) {
            Log.i("CustomInAppMessageManagerListener", "beforeInAppMessageDisplayed: DISPLAY_LATER")
            InAppMessageOperation.DISPLAY_LATER
        } else {
            InAppMessageOperation.DISPLAY_NOW
        }
    }

    override fun h(inAppMessage: IInAppMessage) {
        b_2.a.H("InAppMessaging").a("In-app message is dismissed.")

        val activity = inAppMessageManager.a()
        activity?.run {
            EventTracker.logEvent(
                this,
                EventLogger.LogEvent.IN_APP_MESSAGE_CLOSE,
                d_2.b(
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
    override fun i(inAppMessage: IInAppMessage, closer: InAppMessageCloser?): Boolean {
        val messageApiId = inAppMessage.extras["message_api_id"] as String?
        val activity = inAppMessageManager.a()
        activity?.run {
            EventTracker.logEvent(
                this,
                EventLogger.LogEvent.IN_APP_MESSAGE_CLICK,
                d_2.b(
                    "item_id" to messageApiId,
                    "item_name" to inAppMessage.extras["message_name"]
                )
            )
        }
        return handleClick(inAppMessage.uri, inAppMessage.V(), closer, messageApiId)
    }

    override fun j(inAppMessageView: View, inAppMessage: IInAppMessage) {
    }

    /**
     * Only activities implementing BrazeInAppMessageDisplayCheck can postpone a message. Any other
     * activity, or no activity, shows it at once.
     */
    private fun shouldDelayDisplay(): Boolean {
        return if (inAppMessageManager.a() is BrazeInAppMessageDisplayCheck) {
            val activity = inAppMessageManager.a() as BrazeInAppMessageDisplayCheck
            activity.shouldDisplayLater()
        } else {
            false
        }
    }

    /**
     * The singleton is looked up on every access, so each call sees the current activity.
     */
    private val inAppMessageManager: BrazeInAppMessageManager
        get() = BrazeInAppMessageManager.getInstance()

    // Opens non-remote URI actions inside the app; returns true when the click was handled here.
    private fun handleClick(
        uri: Uri?,
        action: k9.a_2?,
        callback: InAppMessageCloser?,
        promotionId: String?
    ): Boolean {
        b_2.a.H("InAppMessaging").a("Start to handle click. action=$action uri=$uri")

        // Only URI actions whose scheme remoteScheme does not take are opened in-app. Every other
        // case returns false and leaves the click unhandled here.
        if (action == k9.a_2.URI && uri != null && !remoteScheme.handleScheme(uri.scheme)) {
            val activity = inAppMessageManager.a()
            if (activity != null) {
                b_2.a.H("InAppMessaging").a("Deep Link Into App")
                internalLinkManager.openInternalLink(activity, uri)

                // Analytics are sent only for URIs that the parser maps to a log type. ui_name is
                // always added, and promotion_id only when the message has one.
                uriEventParser.toLogType(uri)?.run {
                    val logBundle: Bundle = uriEventParser.toAnalyticsBundle(uri)
                    if (promotionId != null) {
                        logBundle.putString("promotion_id", promotionId)
                    }
                    logBundle.putString("ui_name", "in_app_message")
                    EventTracker.logEvent(activity, this, logBundle)
                }
                callback?.a(false)
                return true
            }
        }
        return false
    }
}
