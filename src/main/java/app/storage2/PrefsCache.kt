package app.storage2

import android.content.SharedPreferences
import javax.inject.Inject

/**
 * When the user last confirmed the notices (timestamp) against when the newest notice came out
 * (version), kept in the preferences: the cache is valid while a notice is newer than the
 * confirmation.
 */
class PrefsCache @Inject constructor(private val sharedPreferences: SharedPreferences) : TimedLongCache {

    override fun setTimestamp(v: Long) = sharedPreferences.edit().putLong(TIMESTAMP_KEY, v).apply()

    override fun isValid(): Boolean = sharedPreferences.getLong(VERSION_KEY, 0L) > getTimestamp()

    override fun setVersion(v: Long) = sharedPreferences.edit().putLong(VERSION_KEY, v).apply()

    override fun get(): Long = sharedPreferences.getLong(VERSION_KEY, 0L)

    override fun getTimestamp(): Long = sharedPreferences.getLong(TIMESTAMP_KEY, 0L)

    private companion object {
        const val TIMESTAMP_KEY = "notice_confirm_time"
        const val VERSION_KEY = "notice_version"
    }
}
