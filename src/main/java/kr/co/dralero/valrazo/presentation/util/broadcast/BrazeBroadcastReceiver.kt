/*
 * Handles Braze push broadcasts in a Hilt-injected receiver and acts only when a notification is
 * opened. It reads the "uri" link and the "extra" bundle from the intent, marks the bundle as a
 * Braze push, and stores the link and a campaign:message task id in it. It then either starts the
 * app's launch activity through BundleIntentFactory or lets the Braze SDK route the original
 * intent. RemoteSchemeHandler decides whether a link's scheme sends it down the SDK path.
 */
package kr.co.dralero.valrazo.presentation.util.broadcast

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.braze.Constants
import com.braze.push.BrazeNotificationUtils
import dagger.hilt.android.AndroidEntryPoint as ReceiverEntryPoint
import javax.inject.Inject as InjectedField
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import kr.co.dralero.valrazo.presentation.thirdparty.braze.RemoteSchemeHandler
import timber.log.Timber
import app.navigation.BundleIntentFactory
import braze.receiver.InjectingBroadcastReceiver

@ReceiverEntryPoint
class BrazeBroadcastReceiver : InjectingBroadcastReceiver() {
    @InjectedField
    lateinit var createLaunchIntent: BundleIntentFactory

    @InjectedField
    lateinit var remoteScheme: RemoteSchemeHandler

    /**
     * The bundle may be null when the intent carried no "extra".
     */
    private fun startLaunchActivity(context: Context, extra: Bundle?){
        context.startActivity(createLaunchIntent.openWithBundle(context, extra))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        Timber.tag("CloudMessaging")
            .i("Received braze broadcast. action=${intent?.action}")

        if(context == null){
            return
        }
        if(intent == null){
            return
        }
        // When this flag is true, the receiver returns before reading any extras.
        if (MyFirebase.isBrazeSubscribePushNotificationEnabled()) {
            return
        }
        // Only the notification-opened action, which the SDK sends to this package, is handled.
        if(Constants.BRAZE_PUSH_INTENT_NOTIFICATION_OPENED != intent.action){
            return
        }

        val uri = intent.getStringExtra("uri")
        // apply here only logs a missing or empty bundle, with the "a" extra as context.
        // Processing continues with pushData null or empty.
        val pushData = intent.getBundleExtra("extra").apply {
            if(this == null || this.isEmpty) {
                val error = Throwable("Not enough key-value pairs. extra=${this}")
                val content = intent.getStringExtra("a")
                Timber.tag("CloudMessaging").e(error, "Notification Content '$content'")
            }
        }
        // Matches "true" in any letter case. A missing extra gives false.
        val isAbUseWebView = "true".equals(intent.getStringExtra("ab_use_webview"), ignoreCase = true)

        var deeplinkUri: Uri? = null
        var isInternalSchemeHandled = false
        // A null or blank uri leaves deeplinkUri null, which later opens the app without a link.
        if(uri.isNullOrBlank().not()){
            deeplinkUri = Uri.parse(uri)
            isInternalSchemeHandled = remoteScheme.handleScheme(deeplinkUri.scheme)
        }

        // 푸시 데이터에 링크 정보를 추가
        pushData?.apply {
            putBoolean("braze_push", true)
            putString("push_link", deeplinkUri?.toString())
            // A missing id becomes the text "null", e.g. campaign "c1" with no message id gives
            // "c1:null".
            putString("push_task_id", "${getString("campaign_api_id")}:${getString("message_api_id")}")
        }

        Timber.tag("CloudMessaging").i("Start to handle braze notification. uri=${deeplinkUri}")
        // Without a link the app opens. When the link is neither for WebView nor claimed by
        // remoteScheme, the app opens with the link in the bundle. Otherwise the SDK routes the
        // intent.
        when{
            deeplinkUri == null -> {
                Timber.tag("CloudMessaging").i("Open App")
                startLaunchActivity(context, pushData)
            }
            (isAbUseWebView || isInternalSchemeHandled).not() -> {
                Timber.tag("CloudMessaging").i("Deep Link Into Application")
                startLaunchActivity(context, pushData)
            }
            else -> {
                // WebView 등 특수 케이스에서는 기본 처리
                Timber.tag("CloudMessaging").i("Redirect to Web URL, WebView=$isAbUseWebView")
                BrazeNotificationUtils.routeUserWithNotificationOpenedIntent(context, intent)
            }
        }
    }
}
