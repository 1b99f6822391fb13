package app.navigation

import android.content.Context
import android.content.Intent

/**
 * Named buildIntent, not createIntent; all three arguments after context may be null.
 * Opens review writing for an order (ReviewWriteActivity.CreateIntent backs it).
 */
interface ShareIntents {
    fun buildIntent(context: Context, encryptedProductId: String? = null, reviewId: Int? = null, orderId: Int? = null): Intent
}
