/*
 * Starts ShopLivePlayerActivity and checks three of its reactions. Entering picture-in-picture
 * reports one player_to_pip_mode event to the registered ShopLiveHandler. Repeated phone-state
 * broadcasts leave a single call-state listener, which is removed once the activity is destroyed.
 * Calling setLandscapeMode twice leaves one sensor listener.
 */
package cloud.shoplive.sdk

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowTelephonyManager

@RunWith(RobolectricTestRunner::class)
class ShopLivePlayerActivityTest {

    @Test
    fun enteringPictureInPictureSendsItsEventOnce() {
        val events = mutableListOf<String>()
        // The handler is set before the activity starts, so events raised during setup are
        // recorded too.
        ShopLive.setHandler(object : ShopLiveHandler {
            override fun onEvent(context: Context, data: ShopLiveLog.Data) {
                events += data.name
            }
        })
        val activity = Robolectric.buildActivity(ShopLivePlayerActivity::class.java).setup().get()

        activity.onPictureInPictureModeChanged(true, Configuration(activity.resources.configuration))

        // Other events may arrive; only the PiP event is filtered, and it must appear exactly
        // once.
        assertEquals(listOf("player_to_pip_mode"), events.filter { it == "player_to_pip_mode" })
    }

    @Test
    fun phoneStateBroadcastsKeepOneCallListenerUntilThePlayerCloses() {
        val controller = Robolectric.buildActivity(ShopLivePlayerActivity::class.java).setup()
        val telephony = shadowOf(controller.get().getSystemService(TelephonyManager::class.java))
        // getListenersForFlags is private on the shadow, so reflection with isAccessible opens it
        // up.
        val listenersFor = ShadowTelephonyManager::class.java
            .getDeclaredMethod("getListenersForFlags", Int::class.java).apply { isAccessible = true }
        // Counts the listeners registered for LISTEN_CALL_STATE at the moment of each call.
        val callListeners = { (listenersFor.invoke(telephony, PhoneStateListener.LISTEN_CALL_STATE) as Iterable<*>).count() }

        // Two broadcasts of the same action must not add a second listener.
        repeat(2) { controller.get().sendBroadcast(Intent("android.intent.action.PHONE_STATE")) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, callListeners())

        // Destroying the activity must unregister the listener, leaving zero.
        controller.pause().stop().destroy()
        assertEquals(0, callListeners())
    }

    @Test
    fun aSecondLandscapeSetupLeavesOneOrientationListener() {
        val activity = Robolectric.buildActivity(ShopLivePlayerActivity::class.java).setup().get()
        val sensors = shadowOf(activity.getSystemService(SensorManager::class.java))
        // Adds an accelerometer to the shadow sensor manager so that the landscape setup finds a
        // sensor to listen on.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))

        activity.setLandscapeMode()
        // The second call must replace or reuse the first listener rather than add one.
        activity.setLandscapeMode()

        assertEquals(1, sensors.listeners.size)
    }
}
