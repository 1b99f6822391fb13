/*
 * Feeds data messages to a newly created MyFirebaseMessagingService and reads what Robolectric's
 * NotificationManager shadow recorded. receive builds each message from key/value pairs. A known
 * type with a title must give one notification whose tap intent opens LaunchActivity, with
 * push_link built from the scheme, the type and the params. An unknown type, a missing title or a
 * kind switched off in preferences must give none.
 */
package kr.co.dralero.valrazo.presentation.util.fcm

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import kr.co.dralero.valrazo.presentation.home.view.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read gives the notifications posted so far, not a snapshot taken when the
     * test was built.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun receive(vararg data: Pair<String, String>) =
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(mapOf(*data), "m1", 1_000L))

    @Test
    fun anOwnPushShowsANotificationThatOpensItsLinkThroughTheLauncher() {
        receive("type" to "product-review", "params" to "id=Qm9hY2Fs", "title" to "New reviews", "message" to "3 new")

        val notification = notifications.single()
        assertEquals("New reviews", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(LaunchActivity::class.java.name, intent.component?.className)
        assertEquals("valrazo://product-review?id=Qm9hY2Fs", intent.getStringExtra("push_link"))
    }

    @Test
    fun aPushOfAnUnknownTypeOrOfATurnedOffKindOrWithoutTitleShowsNothing() {
        receive("type" to "no-such-screen", "title" to "Hello")
        receive("type" to "product-review", "message" to "no title")
        // Setting reviewPush to false in the "pref" file must silence the followee-review kind;
        // commit writes it before the next message arrives.
        app.getSharedPreferences("pref", 0).edit().putBoolean("reviewPush", false).commit()
        receive("type" to "followee-review", "title" to "Mina wrote a review")

        assertTrue(notifications.isEmpty())
    }
}
