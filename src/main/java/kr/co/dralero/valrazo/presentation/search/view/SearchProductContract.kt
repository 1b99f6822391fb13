/*
 * Opens the recently viewed screen with a request code. Its reply is turned into a product id and
 * name pair.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class SearchProductContract : ActivityResultContract<Int, SearchProductContract.ProductResult?>() {
    data class ProductResult(val encryptedProductId: String, val itemName: String)

    override fun createIntent(context: Context, input: Int): Intent {
        val intent = Intent(context, SearchRecentlyViewedActivity::class.java)
        intent.putExtra(
            "extraRequestCode",
            input
        )
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ProductResult? {
        if (resultCode == Activity.RESULT_OK) {
            val productId =
                intent?.getStringExtra("encryptedProductId")
            val productName = intent?.getStringExtra("itemName")
            // A result needs RESULT_OK and an id, and a missing name becomes an empty string. A
            // missing id, a missing intent or any other result code gives null.
            return productId?.let { ProductResult(it, productName ?: "") }
        }
        return null
    }
}
