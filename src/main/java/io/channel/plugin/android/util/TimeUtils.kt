package io.channel.plugin.android.util

import android.content.Context
import com.zoyi.channel.plugin.android.open.option.Language
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    /**
     * Milliseconds since the epoch, the unit of the server's expiry times.
     */
    @JvmStatic
    fun getCurrentTimestamp(): Long = System.currentTimeMillis()

    /**
     * When the channel opens again: [time] (milliseconds since the epoch) as its weekday and time of day, in [language]
     * (the device's when null) and on a 24- or 12-hour clock.
     */
    @JvmStatic
    fun formatOperationTime(context: Context, language: Language?, is24Format: Boolean, time: Long): String {
        val locale = language?.let { Locale(it.toString()) } ?: context.resources.configuration.locales[0]
        return SimpleDateFormat(if (is24Format) "EEE HH:mm" else "EEE h:mm a", locale).format(Date(time))
    }
}
