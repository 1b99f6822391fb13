/*
 * Looks up rear display metrics in a fixed table of known devices that is built once in the
 * object's initializer. Both lookups lowercase the caller's manufacturer and model with Locale.US
 * before comparing them to the table's lowercase entries.
 */
package app.device

import android.util.DisplayMetrics
import java.util.Locale

object DeviceUtils {

    private val knownDevices: List<DeviceMetrics>


    init {
        val pixelFoldRearDisplayMetrics = DisplayMetrics().apply {
            widthPixels = 1080
            heightPixels = 2092
            density = 2.625f
            densityDpi = 420
        }

        knownDevices = listOf(
            DeviceMetrics("google", "pixel fold", pixelFoldRearDisplayMetrics)
        )
    }


    fun findDisplayMetrics(manufacturer: String, model: String): DisplayMetrics? {
        return knownDevices
            .firstOrNull {
                // For example, "Google" and "Pixel Fold" match after lowercasing; if no entry
                // matches, the result is null.
                it.manufacturer == manufacturer.lowercase(Locale.US)
                        && it.model == model.lowercase(Locale.US)
            }
            ?.rearDisplayMetrics
    }

    fun isKnownDevice(manufacturer: String, model: String): Boolean {
        return knownDevices.any {
            it.manufacturer == manufacturer.lowercase(Locale.US)
                    && it.model == model.lowercase(Locale.US)
        }
    }

}
