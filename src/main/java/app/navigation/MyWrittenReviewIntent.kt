package app.navigation

import android.content.Context
import android.content.Intent

/** Opens the user's written reviews (MyWrittenReviewActivity.MyWrittenReviewIntentCreator) on a tab. */
interface MyWrittenReviewIntent {
    fun createIntent(context: Context, tab: String? = null): Intent
}
