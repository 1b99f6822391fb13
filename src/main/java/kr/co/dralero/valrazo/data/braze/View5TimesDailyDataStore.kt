/*
 * Keeps a date and a count per key in one DataStore, so a count from an earlier day is ignored
 * rather than deleted. markViewed resets or bumps the count inside one edit transaction, and
 * isViewed reads a single snapshot.
 */
package kr.co.dralero.valrazo.data.braze

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

private val Context.view5TimesDailyDataStore: DataStore<Preferences> by preferencesDataStore(name = "view_5_times_daily")

/** Counts today's views per key; a key counts as viewed once it reached [DAILY_VIEWS] today. */
@Singleton
class View5TimesDailyDataStore @Inject constructor(
    @ApplicationContext private val context: Context
) {
    suspend fun markViewed(viewKey: String) {
        val today = LocalDate.now().toString()
        context.view5TimesDailyDataStore.edit {
            // A stored date other than today restarts at 0: yesterday's count of 5 becomes 1 after
            // this edit, while today's 4 becomes 5.
            val count = if (it[dateKey(viewKey)] == today) it[countKey(viewKey)] ?: 0 else 0
            it[dateKey(viewKey)] = today
            it[countKey(viewKey)] = count + 1
        }
    }

    suspend fun isViewed(viewKey: String): Boolean {
        val preferences = context.view5TimesDailyDataStore.data.first()
        // Dates are compared as ISO strings from LocalDate.now() in the device's default zone, so
        // a count lapses at local midnight.
        if (preferences[dateKey(viewKey)] != LocalDate.now().toString()) return false
        return (preferences[countKey(viewKey)] ?: 0) >= DAILY_VIEWS
    }

    private fun dateKey(viewKey: String) = stringPreferencesKey("${viewKey}_date")

    private fun countKey(viewKey: String) = intPreferencesKey("${viewKey}_count")

    companion object {
        const val DAILY_VIEWS = 5
    }
}
