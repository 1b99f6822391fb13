/*
 * Holds a device's manufacturer, model and rear display metrics, with value equality and hashing
 * over all three fields.
 */
package app.device

import android.util.DisplayMetrics

class DeviceMetrics(
    val manufacturer: String,
    val model: String,
    val rearDisplayMetrics: DisplayMetrics,
) {
    override fun equals(other: Any?): Boolean {
        if (other is DeviceMetrics) {
            val displayMetrics = other as DeviceMetrics
            return (manufacturer == displayMetrics.manufacturer && model == displayMetrics.model
                    && rearDisplayMetrics == displayMetrics.rearDisplayMetrics)
        }
        // Null and any object that is not a DeviceMetrics are never equal.
        return false
    }

    override fun hashCode(): Int {
        var result = manufacturer.hashCode()
        // The 31-multiplier combination uses the same three fields as equals, so equal instances
        // hash alike.
        result = 31 * result + model.hashCode()
        result = 31 * result + rearDisplayMetrics.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeviceMetrics{" +
                " Manufacturer: " + manufacturer +
                ", model: " + model +
                ", Rear display metrics: " + rearDisplayMetrics +
                " }"
    }
}
