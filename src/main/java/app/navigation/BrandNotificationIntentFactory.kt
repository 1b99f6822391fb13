package app.navigation

import android.content.Context
import android.content.Intent

/** Opens a brand notification message (BrandNotificationMessageActivity.IntentBuilder). */
interface BrandNotificationIntentFactory {
    fun create(context: Context, messageId: Int? = null): Intent
}
