/*
 * Creates the high-importance notification channel once, decides from user preferences whether a
 * push for a deep-link host may be shown, and builds a notification that opens the app through a
 * launch intent. On Android O and above the constructor creates the channel and records a flag in
 * SharedPreferences, so later instances skip creation. buildNotification puts the link and task id
 * into the extras of the launch intent, so createLaunchIntent must be injected before a titled
 * notification is built.
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.link.LinkHost as TextSearchProduct
import app.navigation.BundleIntentFactory
import javax.inject.Inject
import javax.inject.Singleton
import dagger.hilt.android.qualifiers.ApplicationContext

@Singleton
class NotificationUtil @Inject constructor(
    @ApplicationContext context: Context,
    private val sharedPreferences: SharedPreferences
) {
    /**
     * This is field-injected after construction, so it is not available inside init;
     * buildNotification reads it only when the title is non-empty.
     */
    @Inject
    lateinit var createLaunchIntent: BundleIntentFactory

    /**
     * Notification channels are created only from API level O; the preference flag keyed by
     * CHANNEL_ID keeps this block from running again on later launches.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isChannelCreated() == false) {
                val CHANNEL_NAME: CharSequence = context.getString(R.string.channel_name)
                val importance = NotificationManager.IMPORTANCE_HIGH
                val mChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)
                mChannel.enableLights(true)
                mChannel.enableVibration(true)
                val notificationManager = context.getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as NotificationManager
                notificationManager.createNotificationChannel(mChannel)
                markChannelCreated()
            }
        }
    }

    /**
     * Resolves the host through TextSearchProduct and reads the matching opt-in preference, which
     * defaults to true when never set; for example, a host that resolves to CART reads
     * shoppingPush.
     */
    fun isPushEnabled(uri: Uri): Boolean {
        val product = TextSearchProduct.findByValue(uri.host)
        return when (product) {
            TextSearchProduct.FOLLOWEE_REVIEW -> sharedPreferences.getBoolean("reviewPush", true)
            TextSearchProduct.REVIEW_COMMENT, TextSearchProduct.LORLEZO_COMMENT, TextSearchProduct.VALRAZO_EVENT_COMMENT -> sharedPreferences.getBoolean(
                "commentPush",
                true
            )

            TextSearchProduct.LORLEZO_CONTENT -> sharedPreferences.getBoolean("lorleZoPush", true)
            TextSearchProduct.PRODUCT_REQUEST -> sharedPreferences.getBoolean("productRequestPush", true)
            TextSearchProduct.VALRAZO_RANK, TextSearchProduct.VALRAZO_RANK_MAIN, TextSearchProduct.PRODUCT_REVIEW, TextSearchProduct.VALRAZO_AWARD, TextSearchProduct.BRAND -> sharedPreferences.getBoolean(
                "productRankPush",
                true
            )

            TextSearchProduct.GOODS_QNA_RESPONSE -> sharedPreferences.getBoolean(
                "goodsQnaResponsePush",
                true
            )

            TextSearchProduct.GOODS_REVIEW -> sharedPreferences.getBoolean("goodsReviewPush", true)
            TextSearchProduct.VALRAZO_EVENT_CONTENT, TextSearchProduct.VALRAZO_EVENT, TextSearchProduct.VALRAZO_APPLIED_EVENT, TextSearchProduct.VALRAZO_APPLY_EVENT -> sharedPreferences.getBoolean(
                "valrazoEventPush",
                true
            )

            TextSearchProduct.GOODS_VIEW, TextSearchProduct.CART, TextSearchProduct.SHOPPING, TextSearchProduct.VALRAZO_SHOPPING_MAIN, TextSearchProduct.POINT_LIST -> sharedPreferences.getBoolean(
                "shoppingPush",
                true
            )
            else -> false
        }
    }

    fun buildNotification(
        context: Context,
        title: String?,
        body: String?,
        pushTaskId: String?,
        uri: String,
        icon: Bitmap?
    ): NotificationCompat.Builder {
        val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
        // A null or empty title returns the bare builder with only the channel set, without
        // content or a tap action.
        if (title != null && title.isNotEmpty()) {
            val extras = Bundle()
            extras.putString("push_link", uri)
            extras.putString("push_task_id", pushTaskId)
            // Request code 0 with FLAG_UPDATE_CURRENT makes notifications share one PendingIntent
            // whenever openWithBundle yields the same intent apart from its extras, so the newest
            // extras overwrite the older ones.
            val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                createLaunchIntent.openWithBundle(context, extras),
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            return notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSmallIcon(R.drawable.symbol_3d)
                .setLargeIcon(icon)
                .setContentTitle(title)
                .setTicker(body)
                .setContentText(body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setVibrate(longArrayOf(0, 300))
        }
        return notificationBuilder
    }

    fun buildDeepLinkUri(type: String, queryString: String?): Uri {
        return Uri.Builder()
            .scheme("valrazo")
            .authority(type)
            .encodedQuery(queryString)
            .build()
    }

    /**
     * Reads the flag that markChannelCreated writes under the key CHANNEL_ID, and returns false
     * when it was never written.
     */
    fun isChannelCreated(): Boolean {
        return sharedPreferences.getBoolean(CHANNEL_ID, false)
    }

    /**
     * apply writes asynchronously, which is enough because the flag only skips repeating the
     * channel creation.
     */
    fun markChannelCreated() {
        val editor = sharedPreferences.edit()
        editor.putBoolean(CHANNEL_ID, true)
        editor.apply()
    }

    companion object {

        private const val CHANNEL_ID = "channel"
    }
}
