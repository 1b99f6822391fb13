package app.navigation

import android.content.Context
import android.content.Intent

/** Opens the free trial screen (FreeTrialActivity.CreateIntent), optionally on one category. */
interface FreeTrialIntentFactory {
    fun createIntent(context: Context, categoryId: Int? = null): Intent
}
