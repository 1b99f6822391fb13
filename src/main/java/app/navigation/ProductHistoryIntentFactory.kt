package app.navigation

import android.content.Context
import android.content.Intent

/** Opens the product history screen; Kotlin, so that callers' default arguments reach it. */
interface ProductHistoryIntentFactory {
    fun openBrand(context: Context, productBrandId: Int? = null, brandAlarm: Boolean? = null): Intent
}
