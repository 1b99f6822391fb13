package app.navigation

import android.content.Context
import android.content.Intent

/** Opens the benefit event list (BenefitEventActivity.CreateIntent), optionally on one category. */
interface BenefitEventIntentFactory {
    fun create(context: Context, categoryId: Int? = null): Intent
}
