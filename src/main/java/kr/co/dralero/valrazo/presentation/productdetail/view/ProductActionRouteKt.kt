/*
 * Connects ProductDetailViewModel's LiveData to ProductAction. It observes three flags as Compose
 * state, so each change recomposes the action area.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.navigation.compose.hiltViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel

@Composable
fun ProductActionRoute(model: ProductDetailViewModel = hiltViewModel()) {
    // Before any LiveData emits, all three flags start as false. ProductAction then shows nothing
    // until add-to-cart or wishlist becomes true.
    val isCompareBannerShown by model.foodCompareShown.observeAsState(initial = false)
    val isAddToCartEnabled by model.addToCartEnabled.observeAsState(initial = false)
    val isWishlistSelected by model.wishlistSelected.observeAsState(initial = false)
    ProductAction(
        isAddToCartEnabled = isAddToCartEnabled,
        isWishlistSelected = isWishlistSelected,
        isFoodCompareShown = isCompareBannerShown,
    )
}
