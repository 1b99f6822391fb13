/*
 * Gives each Context access to a shared preferences DataStore for ranking data, and recovers from
 * a corrupt file by logging the error and starting again from empty preferences.
 */
package kr.co.dralero.valrazo.data.ranking.repo

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import timber.log.Timber

/**
 * The preferencesDataStore delegate keeps one instance per process for this file name, so callers
 * should reach it only through this property or getRankingDataStore.
 */
internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "ranking_data_store_repo_impl",
    corruptionHandler = ReplaceFileCorruptionHandler { error ->
        handleCorruption(error)
    }
)

internal fun getRankingDataStore(context: Context): DataStore<Preferences> = context.dataStore

/**
 * Returning empty preferences makes the ReplaceFileCorruptionHandler write them over the corrupt
 * file, so every stored key is lost.
 */
internal fun handleCorruption(ex: CorruptionException): Preferences {
    Timber.e(ex, "CorruptionException in sessions DataStore.")

    return emptyPreferences()
}
