package app.storage2

import android.content.SharedPreferences
import javax.inject.Inject

/** When the user last confirmed the event notices (timestamp), and the newest one's version, kept in the preferences. */
class CategoryInfo @Inject constructor(private val sharedPreferences: SharedPreferences) : LongCache {

    override fun get(): Long = sharedPreferences.getLong(TIMESTAMP_KEY, 0L)

    override fun setVersion(v: Long) = sharedPreferences.edit().putLong(VERSION_KEY, v).apply()

    override fun setTimestamp(v: Long) = sharedPreferences.edit().putLong(TIMESTAMP_KEY, v).apply()

    override fun getVersion(): Long = sharedPreferences.getLong(VERSION_KEY, 0L)

    private companion object {
        const val TIMESTAMP_KEY = "event_notice_confirm_time"
        const val VERSION_KEY = "event_notice_version"
    }
}
