/*
 * Renders a comparison of food products in Compose. The route reads its state from the LiveData of
 * a ComparePresenter and passes it to a stateless screen, which hands everything to the content
 * composable. An ingredient click first updates the presenter, then reaches the caller's callback.
 * The preview feeds the screen fixed sample data, and two Modifier helpers make elements clickable
 * without a ripple.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel

import app.compare.model.Brand
import app.compare.model.CompareProduct
import app.compare.model.IngredientAmount
import app.compare.model.IngredientLine
import app.compare.model.LineGroup

import app.food.compare.ComparePresenter

import productdetail.model.Material

@Composable
fun FoodCompareScreen(
    selectedTab: Int,
    isPurchaseEnabled: Boolean,
    products: List<CompareProduct>,
    ingredientLines: List<IngredientLine>,
    productInfos: List<LineGroup<*>>,
    onTabChanged: (Int) -> Unit,
    onProductClick: (CompareProduct) -> Unit,
    onPurchaseButtonClick: (CompareProduct) -> Unit,
    onIngredientClick: (IngredientLine) -> Unit,
    onBrandClick: (Brand) -> Unit,
    onIngredientBottomMarginImpression: () -> Unit,
) {
    // Content is drawn only when there are at least two products. With zero or one product,
    // nothing is drawn, so the route shows a blank screen until its product LiveData emits two or
    // more items.
    if (products.size > 1) {
        FoodCompareContent(
            products = products,
            ingredientLines = ingredientLines,
            productInfos = productInfos,
            selectedTab = selectedTab,
            isPurchaseEnabled = isPurchaseEnabled,
            onTabChanged = onTabChanged,
            onProductClick = onProductClick,
            onPurchaseButtonClick = onPurchaseButtonClick,
            onIngredientClick = onIngredientClick,
            onBrandClick = onBrandClick,
            onIngredientBottomMarginImpression = onIngredientBottomMarginImpression
        )
    }
}

@Preview
@Composable
fun FoodCompareScreenPreview() {
    // The preview reuses one product instance for every slot, so all compared columns look the
    // same.
    val product = CompareProduct(
        id = 1,
        imageUrl = "",
        productName = "제품명",
        brandName = "브랜드명",
        heartCount = null,
        badgeURL = null,
        isLiked = false,
    )

    val amount = IngredientAmount(value = "1mg", number = 100, true)
    // The same amount object is repeated three times, one for each of the three sample products
    // below.
    val amounts = listOf(amount, amount, amount)
    val ingredient2 = IngredientLine(
        id = 1,
        name = "성분명성분명성분명성분명성분명성분명 (원료명원료명원료명원료명)",
        value = "10mg",
        material = Material(
            mIngName = "", cosmeticIngs = listOf(), functionals = listOf(), aliases = listOf()
        ),
        IngredientAmount = amounts,
    )

    MaterialTheme {
        // Three copies are passed so that the size check in FoodCompareScreen (3 > 1) passes and
        // the preview shows content.
        val products2 = listOf(product, product, product)

        val ingredients2 = listOf(ingredient2, ingredient2)

        FoodCompareScreen(
            products = products2,
            ingredientLines = ingredients2,
            productInfos = emptyList(),
            selectedTab = 0,
            isPurchaseEnabled = false,
            onTabChanged = {},
            onProductClick = {},
            onPurchaseButtonClick = {},
            onIngredientClick = {},
            onBrandClick = {},
            onIngredientBottomMarginImpression = {},
            )
    }
}

@Composable
fun FoodCompareScreenRoute(
    viewModel: ComparePresenter = hiltViewModel(),
    onTabChanged: (Int) -> Unit,
    onProductClick: (CompareProduct) -> Unit,
    onPurchaseButtonClick: (CompareProduct) -> Unit,
    onIngredientClick: (IngredientLine) -> Unit,
    onBrandClick: (Brand) -> Unit,
    onIngredientBottomMarginImpression: () -> Unit,
) {
    // The values given to observeAsState are used only until each LiveData emits. Purchase starts
    // enabled, while products start empty, which keeps the screen blank at first.
    val selectedTab by viewModel.selectedTab.observeAsState(0)
    val isPurchaseEnabled by viewModel.isPurchaseEnabled.observeAsState(true)
    val products by viewModel.products.observeAsState(emptyList())
    val ingredientLines by viewModel.ingredientLines.observeAsState(emptyList())
    val productInfos by viewModel.productInfos.observeAsState(emptyList())

    // Only the ingredient callback is wrapped. selectIngredient runs on the presenter before the
    // outer onIngredientClick, so the presenter's selection is already set when the caller reacts.
    FoodCompareScreen(
        products = products,
        ingredientLines = ingredientLines,
        productInfos = productInfos,
        selectedTab = selectedTab,
        isPurchaseEnabled = isPurchaseEnabled,
        onTabChanged = onTabChanged,
        onProductClick = onProductClick,
        onPurchaseButtonClick = onPurchaseButtonClick,
        onIngredientClick = {
            viewModel.selectIngredient(it)
            onIngredientClick(it)
        },
        onBrandClick = onBrandClick,
        onIngredientBottomMarginImpression = onIngredientBottomMarginImpression,
    )
}

fun Modifier.noRippleClickable(
    onClick: () -> Unit
) = composed {
    // remember inside composed keeps one interaction source per modified element across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // Setting indication to null removes the visual press feedback, but the click is still
    // delivered to onClick.
    this.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = onClick,
    )
}

/**
 * Makes the element clickable with an empty action and no ripple.
 */
fun Modifier.noRippleClickableNoOp() = composed { noRippleClickable(onClick = {}) }
