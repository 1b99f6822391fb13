/*
 * Hands the caller's Intent through unchanged and, as its result, returns the product id that
 * Intent carried; createIntent stores the id that parseResult later returns.
 */
package kr.co.dralero.valrazo.presentation.recentlyviewed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class RecentlyViewedProductIdContract : ActivityResultContract<Intent, Int>() {

    private var productId: Int? = null

    override fun createIntent(context: Context, input: Intent) = input.also {
        productId = it.getIntExtra(EXTRA_PRODUCT_ID, NO_PRODUCT_ID)
    }

    /**
     * Result code and returned intent are ignored, so the result is -1 until createIntent has run.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) = productId ?: NO_PRODUCT_ID

    companion object {
        const val EXTRA_PRODUCT_ID = "product_id"
        const val NO_PRODUCT_ID = -1
    }

}
