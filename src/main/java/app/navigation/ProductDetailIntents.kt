package app.navigation

import android.content.Context
import android.content.Intent

/** Opens a review's detail (ReviewDetailActivity.CreateIntent); Kotlin, so that callers' default and named arguments reach it. */
interface ProductDetailIntents {
    fun createIntent(context: Context, goodsId: Int, reviewId: Int? = null, section: Int? = null, bestOnly: Boolean = false): Intent
}
