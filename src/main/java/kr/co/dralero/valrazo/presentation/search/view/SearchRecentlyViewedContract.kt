/*
 * Opens the same screen with the same request code extra as SearchProductContract, but returns
 * only the product id string.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class SearchRecentlyViewedContract : ActivityResultContract<Int, String?>() {
    override fun createIntent(context: Context, input: Int): Intent {
        val intent = Intent(context, SearchRecentlyViewedActivity::class.java)
        intent.putExtra(
            "extraRequestCode",
            input
        )
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        // Gives null when the screen did not return RESULT_OK, sent no intent, or left out the id
        // extra.
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            intent.getStringExtra("encryptedProductId")
        } else null
    }
}
