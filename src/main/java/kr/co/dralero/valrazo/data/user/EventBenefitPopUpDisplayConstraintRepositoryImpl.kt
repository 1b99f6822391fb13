/*
 * Keeps one timestamp per key in a Preferences DataStore and answers whether a given number of
 * days or minutes has passed since it was written. updateTimestamp stores the current time. Both
 * checks read it back through getRejectAdPushUpdateTime, where a missing key reads as 0 and counts
 * as already past the limit. If the store file is corrupted, it is logged and replaced with empty
 * preferences, so every key then reads as never set.
 */
package kr.co.dralero.valrazo.data.user

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.first
import timber.log.Timber
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.EventBenefitPopUpDisplayConstraintRepository
import java.util.concurrent.TimeUnit

class EventBenefitPopUpDisplayConstraintRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : EventBenefitPopUpDisplayConstraintRepository {

    override suspend fun updateTimestamp(key: String) {
        val prefKey = longPreferencesKey(key)
        context.dataStore.edit {
            val updateTimestamp = System.currentTimeMillis()
            it[prefKey] = updateTimestamp
        }
    }

    override suspend fun isOverConstraintDay(key: String, constraintDay: Int): Boolean {
        val recentUpdateTimestamp = getRejectAdPushUpdateTime(key)
        // A value of 0 means nothing was recorded for this key, so the limit is treated as passed
        // and no interval is computed.
        if (recentUpdateTimestamp == 0L) {
            return true
        }
        // For example, a constraintDay of 3 becomes 259,200,000 ms; because the check uses >=,
        // reaching exactly that interval already counts as over.
        val constraintTimestamp = TimeUnit.DAYS.toMillis(constraintDay.toLong())
        val interval = System.currentTimeMillis() - recentUpdateTimestamp
        return (interval >= constraintTimestamp)
    }

    override suspend fun isOverConstraintMinute(key: String, constraintMinute: Int): Boolean {
        val lastTimestamp = getRejectAdPushUpdateTime(key)
        if (lastTimestamp == 0L) {
            return true
        }
        // For example, 30 minutes becomes 1,800,000 ms, which is compared with the time elapsed
        // since the last write.
        val minuteToMs = TimeUnit.MINUTES.toMillis(constraintMinute.toLong())
        return (System.currentTimeMillis() - lastTimestamp >= minuteToMs)
    }

    override suspend fun getRejectAdPushUpdateTime(key: String): Long {
        val prefKey = longPreferencesKey(key)
        // first() takes the current snapshot and stops collecting, so this returns one value
        // rather than watching for later updates.
        return context.dataStore.data.first()[prefKey] ?: 0
    }

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = CONSTRAINT_KEY,
        corruptionHandler = ReplaceFileCorruptionHandler {
            // The returned empty preferences replace the unreadable file, so the corruption does
            // not propagate as an exception to readers.
            handleCorruption(it)
        }
    )

    companion object {
        const val CONSTRAINT_KEY = "user_ad_pop_up_constraint"

        private fun handleCorruption(corruptionException: CorruptionException): Preferences {
            Timber.e(corruptionException, "CorruptionException in sessions DataStore.")
            return emptyPreferences()
        }
    }
}
