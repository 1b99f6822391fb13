/*
 * Implements ReadyGate with one boolean flag kept in a Preferences DataStore. isReady reads the
 * flag and treats a missing key as false, and reset stores true. A corrupt file is replaced with
 * empty preferences, so the flag then reads as false again.
 */
package kr.co.dralero.valrazo.data.signin.repo

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import app.ui.state.ReadyGate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import timber.log.Timber

@Singleton
class SignInRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : ReadyGate {

    /**
     * The delegate creates the DataStore lazily on first access. DataStore allows only one active
     * instance per file, so keeping this class a singleton avoids duplicates.
     */
    val Context.dataStore by preferencesDataStore(
        name = DATA_STORE_NAME,
        corruptionHandler = ReplaceFileCorruptionHandler { handleCorruption(it) },
    )

    /**
     * Empty preferences drop the key, so isReady returns false after corruption.
     */
    private fun handleCorruption(ex: CorruptionException): Preferences {
        Timber.w(ex, "CorruptionException in sessions DataStore.")
        return emptyPreferences()
    }

    /**
     * first() takes a single current snapshot instead of observing changes.
     */
    override suspend fun isReady(): Boolean =
        context.dataStore.data.first()[booleanPreferencesKey(POPUP_SHOWN_KEY)] ?: false

    /**
     * This writes true under the key that isReady reads, so later calls
     * return true.
     */
    override suspend fun reset() {
        context.dataStore.edit { preferences ->
            preferences[booleanPreferencesKey(POPUP_SHOWN_KEY)] = true
        }
    }

    /**
     * These strings fix the file and key on disk, so renaming them loses the stored flag.
     */
    companion object {
        const val DATA_STORE_NAME = "OPTIONAL_PERMISSION_POPUP_DATA_STORE"
        const val POPUP_SHOWN_KEY = "SHOWN_OPTIONAL_PERMISSION_POPUP"
    }

}
