/*
 * Checks that an add-to-cart intent sent to WishViewModel comes out of its results flow as exactly
 * one CartAction.AddCart carrying the same thirteen values, the price of 12000 included. A
 * collector on the immediate main dispatcher gathers every result. The main looper is idled so the
 * dispatch completes, and the scope is cancelled before the list is compared.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import android.os.Looper
import app.bridge.ExploreEvent
import cart.CartAction
import cart.CartIntent.AddCartIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WishViewModelTest {

    @Test
    fun theWishPagesAddToCartBecomesACartActionAtTheOriginalPrice() {
        val viewModel = WishViewModel()
        val results = mutableListOf<ExploreEvent>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { viewModel.results.collect { results += it } }

        viewModel.dispatchIntent(AddCartIntent(11, 2, "Cream", "img", "stamp", 5, "Brand", 3, 12000, "001", 9, "Face", "bridge://done"))
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()

        assertEquals(
            listOf<ExploreEvent>(CartAction.AddCart(11, 2, "Cream", "img", "stamp", 5, "Brand", 3, 12000, "001", 9, "Face", "bridge://done")),
            results,
        )
    }
}
