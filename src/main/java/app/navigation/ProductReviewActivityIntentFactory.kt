package app.navigation

import android.content.Context
import android.content.Intent

/** Opens a product's reviews (ProductReviewActivity); Kotlin, so that callers' default arguments reach it. */
interface ProductReviewActivityIntentFactory {
    fun openShare(context: Context, productId: Int, topicFilterId: String? = null, isMyInfoFilterOn: Boolean = false): Intent
}
