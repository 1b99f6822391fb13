/*
 * Routes each incoming push to one handler: Channel pushes go to ChannelIO, Braze pushes are
 * handled by the Braze call itself, and any other message whose "type" passes LinkHost.hasValue
 * becomes a local notification. The notification opens a deep link that notificationUtil builds
 * from "type" and "params". A process-wide list of sent times in the companion flags a repeated
 * sentTime, which is logged as an error, but the notification is still shown. Token refreshes are
 * passed to ChannelIO and, when not empty, to AppsFlyer.
 */
package kr.co.dralero.valrazo.presentation.util.fcm

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.net.Uri
import com.appsflyer.AppsFlyerLib
import com.braze.push.BrazeFirebaseMessagingService
import com.bumptech.glide.Glide
import com.google.firebase.messaging.RemoteMessage
import com.zoyi.channel.plugin.android.ChannelIO
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.link.LinkHost
import timber.log.Timber
import notification.BaseMessagingService
import notification.NotificationUtil

@AndroidEntryPoint
class MyFirebaseMessagingService : BaseMessagingService() {

    @Inject
    lateinit var sharedPrefs: SharedPreferences

    @Inject
    lateinit var notificationUtil: NotificationUtil

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        when {
            ChannelIO.isChannelPushNotification(remoteMessage.data) -> {
                ChannelIO.receivePushNotification(application, remoteMessage.data)
            }
            // The Braze call both handles the message and reports whether it was a Braze message,
            // so order matters: Channel pushes are checked first, and only unclaimed messages
            // reach the else branch.
            BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage) -> {
                Timber.tag("CloudMessaging").d("Received braze remote message.")
            }
            else -> {
                val messageData = remoteMessage.data ?: return

                if (isValrazoMessage(messageData)) {
                    Timber.tag("CloudMessaging").d("Received ValraZo remote message.")

                    // A duplicate is only reported; the message still goes on to build and show a
                    // notification.
                    if (checkAndMarkTimestamp(remoteMessage.sentTime)) {
                        reportDuplicatePush(remoteMessage.messageId, messageData, remoteMessage.sentTime)
                    }

                    // The non-null assertion holds because isValrazoMessage returned true only when
                    // "type" is present.
                    val type = messageData["type"]!!
                    val params = messageData["params"]

                    val uri = notificationUtil.buildDeepLinkUri(type, params)
                    showNotification(
                        title = messageData["title"],
                        message = messageData["message"],
                        taskId = messageData["taskId"],
                        uri = uri,
                        bigPictureUrl = messageData["bigPictureUrl"]
                    )
                }
            }
        }
    }

    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)

        Timber.tag("CloudMessaging").d("Refreshed FCM token.")

        // ChannelIO gets every token, while AppsFlyer gets only a non-empty one.
        ChannelIO.initPushToken(refreshedToken)
        if(refreshedToken.isNotEmpty()) {
            AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, refreshedToken)
        }
    }

    /**
     * Toggles membership instead of only adding: the first arrival of a sent time stores it and
     * returns false, and a second arrival removes it and returns true. For example, 1000 arriving
     * twice gives [1000] then [] with true, and a third 1000 counts as new again.
     */
    private fun checkAndMarkTimestamp(timestamp: Long): Boolean =
        if (timestamp in recentTimestamps) {
            recentTimestamps -= timestamp
            true
        } else {
            recentTimestamps += timestamp
            false
        }

    /**
     * Messages with no "type" key are rejected here, which is what makes the later non-null
     * assertion hold.
     */
    private fun isValrazoMessage(messageData: Map<String, String>) : Boolean {
        val type = messageData["type"] ?: return false
        return LinkHost.hasValue(type)
    }

    private fun reportDuplicatePush(messageId: String?, messageData: Map<String, String>, sentTime: Long) {
        val sentTimeDate = Date(sentTime)
        val message = "Push Notification messageId is $messageId  messageData is \n $messageData \n sent Time : $sentTimeDate"
        // The details are wrapped in an Exception and logged at error level under the
        // duplicatePush tag.
        Timber.tag("duplicatePush").e(Exception(message))
    }

    private fun showNotification(
        title: String?,
        message: String?,
        taskId: String?,
        uri: Uri,
        bigPictureUrl: String? = null
    ) {
        // An empty or missing title drops the message silently, even though a deep link was
        // already built.
        if (title.isNullOrEmpty()) {
            return
        }

        if (notificationUtil.isPushEnabled(uri) == false) {
            return
        }

        val icon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_round)
        val notification = notificationUtil.buildNotification(
            this,
            title,
            message,
            taskId,
            uri.toString(),
            icon
        )
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // With a picture URL, Glide loads the bitmap asynchronously and BigPictureTarget gets the
        // builder and manager instead of notifying here.
        if (bigPictureUrl?.isNotEmpty() == true) {
            Glide.with(this)
                .asBitmap()
                .load(bigPictureUrl)
                .into(BigPictureTarget(notification, notificationManager))
        } else {
            // Fixed id 0 means each new notification replaces the previous one posted with this
            // id.
            notificationManager.notify(0, notification.build())
        }
    }

    /**
     * Companion state is shared by every instance of the service, so duplicate detection works
     * across service instances in the same process.
     */
    companion object {
        // Sent times of received messages, used to detect a push delivered twice.
        val recentTimestamps: ArrayList<Long> = arrayListOf()
    }
}
