package app.navigation

import android.content.Context
import android.content.Intent
import kr.co.dralero.valrazo.presentation.review.ReviewImageFilterType

/** Opens a product's review photo gallery; Kotlin, so that callers' default arguments reach it. */
interface ReviewListIntents {
    fun createIntent(context: Context, encryptedProductId: String, imageTypeFilters: List<ReviewImageFilterType> = emptyList()): Intent
}
