/*
 * Registers this object as the accelerometer listener when the app comes to the foreground and
 * removes it on the way to the background, so the two calls must be paired. Each reading is scaled
 * to multiples of earth gravity. A strong enough reading, spaced from the last counted one, is
 * logged as a shake.
 */
package app.shake

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import timber.log.Timber
import kotlin.math.sqrt

/** Listens for a shake of the device while the app is in the foreground. */
object ShakeService : SensorEventListener {

    private const val SHAKE_THRESHOLD_GRAVITY = 2.7f
    private const val SHAKE_INTERVAL_MILLIS = 500L

    private var lastShakeTime = 0L

    fun onAppForegrounded(activity: Activity) {
        val sensorManager = activity.applicationContext.getSystemService(Context.SENSOR_SERVICE) as? SensorManager ?: return
        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI)
    }

    fun onAppBackgrounded(activity: Activity) {
        val sensorManager = activity.applicationContext.getSystemService(Context.SENSOR_SERVICE) as? SensorManager ?: return
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values.map { it / SensorManager.GRAVITY_EARTH }
        val now = System.currentTimeMillis()
        // A device at rest reads about 1. Readings of (19.6, 19.6, 9.8) become (2, 2, 1) with
        // magnitude 3, which is above 2.7. Readings that fail either test leave lastShakeTime
        // unchanged.
        if (sqrt(x * x + y * y + z * z) > SHAKE_THRESHOLD_GRAVITY && now - lastShakeTime > SHAKE_INTERVAL_MILLIS) {
            lastShakeTime = now
            Timber.d("shake")
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit
}
