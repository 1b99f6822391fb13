package app.navigation

import android.content.Context
import android.content.Intent

/**
 * Opens the pre-2023 award product list. Kotlin, so that callers' default and named arguments reach it
 * (parameter names of its implementer, AwardProductListActivity.CreateIntent).
 */
interface AwardProductListIntentFactory {
    fun openArticle(context: Context, awardIndex: Int, categoryCode: String? = null): Intent
}
