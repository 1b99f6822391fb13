/*
 * Keeps a per-deal counter in a Preferences DataStore file. updateSessionCount increments the
 * counter, and getSessionCount reads it, treating an unset counter as 0.
 */
package kr.co.dralero.valrazo.firstpurchasedeal

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

/**
 * The preferencesDataStore delegate is at top level so the process keeps one DataStore for this
 * file name, because DataStore fails when two instances are active on the same file.
 */
private val Context.welcomeDealDataStore: DataStore<Preferences> by preferencesDataStore(name = "welcome_deal_session_count")

/** How many sessions have shown the welcome deal, per deal id. */
@Singleton
class WelcomeDealSessionCountDataStore @Inject constructor(
    @ApplicationContext private val context: Context
) {
    suspend fun updateSessionCount(dealId: Int) {
        // edit runs the read and the write as one transaction, so concurrent increments are not
        // lost. The first call for an unset deal stores 1.
        context.welcomeDealDataStore.edit { it[key(dealId)] = (it[key(dealId)] ?: 0) + 1 }
    }

    // first() reads only the current snapshot; for example, after two updates for deal 7 it
    // returns 2.
    suspend fun getSessionCount(dealId: Int): Int =
        context.welcomeDealDataStore.data.first()[key(dealId)] ?: 0

    // Each deal id gets its own key, so deal 7 is stored under session_count_7.
    private fun key(dealId: Int) = intPreferencesKey("session_count_$dealId")
}
