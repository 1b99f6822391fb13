/*
 * Stores two wall-clock timestamps in one DataStore and exposes each as a flow; the two update
 * methods stamp System.currentTimeMillis() into their own key without touching the other.
 */
package kr.co.dralero.valrazo.data.mypage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.myPageDataStore: DataStore<Preferences> by preferencesDataStore(name = "my_page")

/** When My Page last showed the review request, and when the user dismissed it (0 = never). */
@Singleton
class MyPageCache @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val displayedKey = longPreferencesKey("review_request_displayed_millis")
    private val dismissedKey = longPreferencesKey("review_request_dismissed_millis")

    // Emits 0 until the first update, and emits again after later edits to the same DataStore,
    // including edits to the dismissed time.
    fun getReviewRequestDisplayedMillis(): Flow<Long> =
        context.myPageDataStore.data.map { it[displayedKey] ?: 0L }

    fun getReviewRequestDismissedMillis(): Flow<Long> =
        context.myPageDataStore.data.map { it[dismissedKey] ?: 0L }

    suspend fun updateReviewDisplayedMillis() {
        context.myPageDataStore.edit { it[displayedKey] = System.currentTimeMillis() }
    }

    // A later dismissal overwrites the earlier time; nothing here clears either key back to 0.
    suspend fun dismissReviewRequest() {
        context.myPageDataStore.edit { it[dismissedKey] = System.currentTimeMillis() }
    }
}
