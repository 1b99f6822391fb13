/*
 * Keeps one on-device yes/no flag and exposes it as a flow, which refresh() turns to true; nothing
 * here sets it back to false.
 */
package kr.co.dralero.valrazo.data.alvotor.repo

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import app.category.source.BooleanFlagSource
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The property delegate gives one DataStore file named alvotor per process, shared by every
 * instance of this class.
 */
private val Context.alvoTorDataStore: DataStore<Preferences> by preferencesDataStore(name = "alvotor")

/** Whether the category explore screen's purchasable-switch tooltip was shown; refresh() marks it shown. */
class AlvoTorRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : BooleanFlagSource {
    private val tooltipShownKey = booleanPreferencesKey("purchasable_switch_tooltip_shown")

    // Reads false until refresh() has stored true; the flow keeps emitting as the stored
    // preferences change.
    override fun observeEnabled(): Flow<Boolean> = context.alvoTorDataStore.data.map { it[tooltipShownKey] ?: false }

    override suspend fun refresh() {
        context.alvoTorDataStore.edit { it[tooltipShownKey] = true }
    }
}
