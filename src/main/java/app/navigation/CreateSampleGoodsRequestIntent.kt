package app.navigation

import android.content.Context
import android.content.Intent

/** Opens the sample goods request screen (SampleGoodsRequestActivity.IntentFactory) on a tab id, or on its default tab. */
interface CreateSampleGoodsRequestIntent {
    fun createIntent(context: Context, integer: Int? = null): Intent
}
