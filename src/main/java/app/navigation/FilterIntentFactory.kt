package app.navigation

import android.content.Context
import android.content.Intent

/**
 * Opens text search results (TextSearchResultActivity.CreateIntent). Kotlin, so that callers'
 * default and named arguments reach it.
 */
interface FilterIntentFactory {
    fun openFilter(
        context: Context, searchQuery: String, selectedCategoryCode: String? = null, orderId: String? = null,
        tabId: String? = null, selectionRequest: Int = 0
    ): Intent
}
