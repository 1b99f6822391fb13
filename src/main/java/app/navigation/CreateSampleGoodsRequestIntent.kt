package app.navigation

import android.content.Context
import android.content.Intent

/** Builds the intent of the sample goods request screen, opened on the tab of the given id when one is given. */
interface CreateSampleGoodsRequestIntent {
    fun createIntent(context: Context, integer: Int? = null): Intent
}
