/*
 * Registers a Braze push-event subscriber when the application is created and turns each opened
 * notification into an app launch. create hands the ValraZo application to subscribeToBrazeEvents.
 * Its callback ignores every event while MyFirebase.isEnabled() is false, and every event type
 * other than NOTIFICATION_OPENED. For an opened notification it marks the Braze extras bundle,
 * then either starts the activity built by the injected BundleIntentFactory or passes a push-click
 * intent to BrazePushReceiver. Both lateinit fields are field-injected and must be set before a
 * notification is opened.
 */
package app.braze2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.navigation.BundleIntentFactory
import com.braze.Braze
import com.braze.enums.BrazePushEventType
import com.braze.models.push.BrazeNotificationPayload
import com.braze.push.BrazePushReceiver
import javax.inject.Inject
import kr.co.dralero.valrazo.application.ValraZo
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import kr.co.dralero.valrazo.presentation.thirdparty.braze.RemoteSchemeHandler
import timber.log.Timber

class BrazeAppCreatePolicy @Inject constructor() : AppCreatePolicy {
    @Inject
    lateinit var remoteScheme: RemoteSchemeHandler

    @Inject
    lateinit var createLaunchIntent: BundleIntentFactory

    override fun create(valraZo: ValraZo) {
        subscribeToBrazeEvents(valraZo)
    }

    fun subscribeToBrazeEvents(app: ValraZo) {
        Braze.getInstance(app).subscribeToPushNotificationEvents { event ->
            if (!MyFirebase.isEnabled()) return@subscribeToPushNotificationEvents
            if (event.eventType === BrazePushEventType.NOTIFICATION_OPENED) {
                val payload: BrazeNotificationPayload = event.notificationPayload
                val deeplink: String? = payload.deeplink
                val extra: Bundle = payload.brazeExtras
                // An empty extras bundle is only logged; routing still goes ahead with that
                // bundle.
                if (extra.isEmpty) {
                    val throwable = Throwable("Not enough key-value pairs. extra=$extra")
                    val content: String? = payload.brazeExtras.getString("a")
                    Timber.tag("CloudMessaging").e(throwable, "Notification Content '$content'")
                }
                // A missing key gives null, which never equals "true", so web view stays off.
                val useWebView: Boolean =
                    "true".equals(payload.notificationExtras.getString("ab_use_webview"), ignoreCase = true)
                var uri: Uri? = null
                var disabled: Boolean = false
                // A null, empty or whitespace-only deeplink leaves uri null, which sends the
                // notification to startLaunchIntent.
                if (!(deeplink.isNullOrBlank())) {
                    uri = Uri.parse(deeplink)
                    disabled = remoteScheme.handleScheme(uri.scheme)
                }
                // These markers are written into the same bundle that startLaunchIntent receives.
                extra.putBoolean("braze_push", true)
                extra.putString("push_link", uri?.toString())
                // Kotlin concatenation writes a missing id as the text null, so a missing campaign
                // id with message id m1 gives "null:m1".
                extra.putString(
                    "push_task_id",
                    extra.getString("campaign_api_id") + ":" + extra.getString("message_api_id")
                )
                if (uri == null) {
                    startLaunchIntent(app, extra)
                } else if (useWebView || disabled) {
                    // Web-view or remotely handled links are routed through Braze's push click handling.
                    val pushIntent: Intent = Intent().apply {
                        action = "com.appboy.action.APPBOY_PUSH_CLICKED"
                        // This intent copies notificationExtras, not the marked brazeExtras, so
                        // push_link and push_task_id are absent on this path.
                        putExtras(payload.notificationExtras)
                        data = uri
                        // Limits delivery of the intent to this app's own package.
                        setPackage(app.packageName)
                    }
                    BrazePushReceiver.handleReceivedIntent(app, pushIntent)
                } else {
                    startLaunchIntent(app, extra)
                }
            }
        }
    }

    fun startLaunchIntent(context: Context, extras: Bundle) {
        val launchIntent: Intent = createLaunchIntent.openWithBundle(context, extras)
        context.startActivity(launchIntent)
    }
}
