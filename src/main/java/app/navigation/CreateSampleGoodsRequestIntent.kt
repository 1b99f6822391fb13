package app.navigation

import android.content.Context
import android.content.Intent

/** Opens the sample-goods request list (SampleGoodsRequestActivity.IntentFactory), on a tab when one is given. */
interface CreateSampleGoodsRequestIntent {
    fun createIntent(context: Context, integer: Int? = null): Intent
}
