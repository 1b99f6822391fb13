/*
 * Persists one boolean for the product search tooltip and offers a one-shot read and a setter over
 * it.
 */
package kr.co.dralero.valrazo.data.search.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

private val Context.searchTooltipDataStore: DataStore<Preferences> by preferencesDataStore(name = "search_product_tooltip")

/** Whether the product search tooltip was shown (false until set). */
@Singleton
class SearchProductTooltipDataStore @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val shownKey = booleanPreferencesKey("search_product_tooltip_shown")

    // Reads one snapshot; a call racing with setSearchProductTooltipShown may still see the old
    // value.
    suspend fun isSearchProductTooltipShown(): Boolean =
        context.searchTooltipDataStore.data.first()[shownKey] ?: false

    // Stores the value as given, so passing false makes the next check read false again.
    suspend fun setSearchProductTooltipShown(shown: Boolean) {
        context.searchTooltipDataStore.edit { it[shownKey] = shown }
    }
}
