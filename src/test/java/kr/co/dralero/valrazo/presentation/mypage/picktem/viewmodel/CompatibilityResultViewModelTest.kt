/*
 * Checks that CompatibilityResultViewModel turns bridge actions from the result page into one-shot
 * effects, and that Load emits a share request carrying the page URL. Effects are collected on
 * Dispatchers.Main.immediate, starting before any intent so none is missed. The looper is idled
 * before the collector is cancelled.
 */
package kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel

import android.os.Looper
import app.bridge.ShareLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import productdetail.action.ProductDetailAction

@RunWith(RobolectricTestRunner::class)
class CompatibilityResultViewModelTest {

    @Test
    fun thePagesMessagesBecomeIngredientDetailAndShareEffectsAndLoadOpensTheResultPage() {
        val viewModel = CompatibilityResultViewModel("https://web.test/compatibility")
        val effects = mutableListOf<CompatibilityResultEffect>()
        // Main.immediate starts collecting at once on the test's main thread, before the first
        // dispatch.
        val collecting = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.effects.collect { effects += it } }

        // The string "12" becomes product id 12, while the non-numeric "none" for sub_product_id
        // becomes null.
        viewModel.dispatchIntent(ProductDetailAction.GoToIngredientDetail("""{"product_id": "12", "sub_product_id": "none"}"""))
        // A missing product_id becomes 0, and the numeric sub_product_id 4 is kept.
        viewModel.dispatchIntent(ProductDetailAction.GoToIngredientDetail("""{"sub_product_id": 4}"""))
        viewModel.dispatchIntent(ProductDetailAction.OsShareLink(ShareLink(null, "My picks", "https://share.test/1")))
        viewModel.dispatchIntent(ProductDetailAction.Load)
        shadowOf(Looper.getMainLooper()).idle()
        collecting.cancel()

        assertEquals(
            listOf(
                CompatibilityResultEffect.NavigateToIngredientDetail(12, null),
                CompatibilityResultEffect.NavigateToIngredientDetail(0, 4),
                CompatibilityResultEffect.Share("My picks", "https://share.test/1"),
            ),
            effects,
        )
        // Load adds no effect. Instead it leaves exactly one request, carrying the constructor
        // URL, in shareRequests' replay cache.
        assertEquals("https://web.test/compatibility", viewModel.shareRequests.replayCache.single().url)
    }
}
