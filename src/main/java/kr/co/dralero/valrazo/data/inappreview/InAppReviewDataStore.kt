/*
 * Stores how often the in-app review prompt was recorded as shown, and when it was last shown, in
 * a preferences DataStore file tied to the application context. Each getter reads one snapshot and
 * falls back to zero for a key that was never written. recordReviewShown updates both keys in a
 * single edit, so readers never see a new count paired with an old time.
 */
package kr.co.dralero.valrazo.data.inappreview

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler as CorruptionHandler

import kotlinx.coroutines.flow.first

import timber.log.Timber

import javax.inject.Inject
import javax.inject.Singleton

import dagger.hilt.android.qualifiers.ApplicationContext as AppContext

@Singleton
class InAppReviewDataStore @Inject constructor(
    @AppContext private val context: Context,
) {
    /**
     * This is a member extension, so each instance of the class holds its own delegate. Singleton
     * scope keeps one DataStore open for this file, since DataStore allows only one active
     * instance per file.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = PREFS_NAME,
        // A corrupted preferences file is replaced with empty preferences
        corruptionHandler = CorruptionHandler { exception ->
            Timber.e(exception, CORRUPTION_LOG_MESSAGE)
            // Once a corrupt file is replaced, both values read as zero again.
            emptyPreferences()
        },
    )
    private val lastShownTimeKey = longPreferencesKey(name = LAST_SHOWN_TIME_KEY)
    private val shownCountKey = intPreferencesKey(name = SHOWN_COUNT_KEY)

    suspend fun getLastShownTime(): Long {
        // first() reads the current snapshot and then stops collecting.
        val preferences = context.dataStore.data.first()
        return preferences[lastShownTimeKey] ?: DEFAULT_LONG
    }

    suspend fun getShownCount(): Int {
        val preferences = context.dataStore.data.first()
        return preferences[shownCountKey] ?: DEFAULT_COUNT
    }

    suspend fun recordReviewShown() {
        context.dataStore.edit { preferences ->
            val currentCount = preferences[shownCountKey] ?: DEFAULT_COUNT
            // The read and the write run in one transaction. For example, a stored 2 becomes 3,
            // and an absent count becomes 1.
            preferences[shownCountKey] = currentCount + ONE
            preferences[lastShownTimeKey] = System.currentTimeMillis()
        }
        Timber.d("$TAG >> $RECORDED_LOG_MESSAGE")
    }

    companion object {
        const val PREFS_NAME = "in_app_review_prefs"
        const val LAST_SHOWN_TIME_KEY = "last_review_shown_time"
        const val SHOWN_COUNT_KEY = "review_shown_count"
        const val DEFAULT_LONG = 0L
        const val DEFAULT_COUNT = 0
        const val ONE = 1
        const val TAG = "InAppReviewDataStore"
        const val RECORDED_LOG_MESSAGE = "Review shown recorded"
        const val CORRUPTION_LOG_MESSAGE =
            "CorruptionException in in_app_review preferences DataStore."
    }
}
