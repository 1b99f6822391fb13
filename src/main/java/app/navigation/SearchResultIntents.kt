package app.navigation

import android.content.Context
import android.content.Intent

/**
 * Opens review writing (ReviewWriteActivity.CreateIntent backs it). Kotlin, so that callers'
 * default arguments reach it.
 */
interface SearchResultIntents {
    fun createIntent(
        context: Context, encryptedProductId: String? = null, reviewId: Int? = null, goodText: String? = null,
        badText: String? = null, additionText: String? = null, ratingCount: Int = 0, recommend: Boolean? = null
    ): Intent
}
