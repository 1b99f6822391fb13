/*
 * Keeps the state of a screen listing the user's picked products and turns screen intents into
 * loads, additions, removals and a save. The list comes from the product list use case. A searched
 * product is fetched by its encrypted id, checked, and then appended in memory. uiState and effect
 * are Compose state read by the screen, and effect holds one dialog or navigation request until
 * resetEffect puts it back to None.
 */
package kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import app.bridge.ViewIntent
import app.model5.MyProductEntity
import app.review2.RequestResult
import app.screen.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.mypage.DeleteProductsUseCase
import kr.co.dralero.valrazo.domain.mypage.GetProductListUseCase
import kr.co.dralero.valrazo.domain.review.usecase.GetReviewListUseCase
import kr.co.dralero.valrazo.domain.review.usecase.GetReviewPhotosUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserSessionUseCase

@HiltViewModel
class MyItemPickViewModel @Inject constructor(
    private val getUserUseCase: GetUserSessionUseCase,
    private val getReviewProductUseCase: GetReviewPhotosUseCase,
    private val getReviewDuplicatedUseCase: GetReviewListUseCase,
    private val getMyProductsUserCase: GetProductListUseCase,
    private val postMyProductsUseCase: DeleteProductsUseCase,
) : BaseViewModel<ViewIntent>() {
    /**
     * Only one effect is held, so a later assignment replaces an earlier one that was not yet
     * handled.
     */
    var effect: PicktemSideEffect by mutableStateOf(PicktemSideEffect.None)
        private set
    var uiState: MyItemPickState by mutableStateOf(MyItemPickState())
        private set
    /**
     * An intent that matches none of the listed PicktemIntent kinds matches no branch and does
     * nothing.
     */
    override fun handleIntent(intent: ViewIntent) {
        when (intent) {
            is PicktemIntent.CheckSkinType -> {
                if (isUserMissing()) effect = PicktemSideEffect.ShowSkinInputDialog
            }

            is PicktemIntent.FetchMyProducts -> {
                fetchMyProducts()
            }

            is PicktemIntent.FetchSearchProduct -> {
                val encryptedId = intent.encryptedId
                fetchSearchProduct(encryptedId)
            }

            is PicktemIntent.DeletePick -> {
                val myProduct = intent.product
                addPickedProduct(myProduct)
            }

            is PicktemIntent.DismissDialog -> {
                clearSearch()
            }

            is PicktemIntent.SaveItems -> {
                // When there is no session or the skin type is blank, the skin input dialog is
                // shown instead of saving.
                if (isUserMissing()) effect = PicktemSideEffect.ShowSkinInputDialog
                else saveMyPickItems()
            }
        }
    }

    fun fetchMyProducts() {
        // showLoading is set before the coroutine starts, and it is cleared on both success and
        // failure.
        uiState = uiState.copy(showLoading = true)
        viewModelScope.launch {
            kotlin.runCatching {
                // The state is read before the suspending call, so the result is copied onto that
                // earlier snapshot with only showLoading and products changed.
                val state = uiState
                val result = getMyProductsUserCase.getProductList().first()
                uiState = state.copy(showLoading = false, products = result)
            }.onFailure {
                uiState = uiState.copy(showLoading = false)
                effect = PicktemSideEffect.ShowErrorDialog
            }
        }
    }

    fun fetchSearchProduct(encryptedId: String) {
        viewModelScope.launch {
            val productInfo = kotlin.runCatching {
                // Any failure shows the error dialog and ends the coroutine. A null value also
                // ends it, but without a dialog.
                async { getReviewProductUseCase(encryptedId).first() }.await()
            }.onFailure {
                effect = PicktemSideEffect.ShowErrorDialog
            }.getOrNull() ?: return@launch

            // Only the kind of result is used. A DuplicationError later marks the new product as
            // already reviewed.
            val isReviewDuplicated = kotlin.runCatching {
                async { getReviewDuplicatedUseCase(encryptedId).first() }.await()
            }.onFailure {
                effect = PicktemSideEffect.ShowErrorDialog
            }.getOrNull() ?: return@launch

            // Products in this category cannot be picked
            val isSelfCare = productInfo.categories.any { category ->
                category.code.contains("001:013")
            }
            val productIdList = uiState.products.map { it.id }
            // Duplicates are found by id among every product in the list, whether it was loaded or
            // added by search.
            val isProductDuplicated = productIdList.contains(productInfo.id)

            // The category block is checked first, so a blocked product that is also in the list
            // shows the block dialog, not the duplicate one.
            when {
                isSelfCare -> effect = PicktemSideEffect.ShowInnerBeautyBlockDialog(productInfo.name.orEmpty())
                isProductDuplicated -> effect = PicktemSideEffect.ShowDuplicatedItemDialog
                else -> {
                    val myProduct = MyProductEntity(
                        id = productInfo.id,
                        encryptedId = productInfo.encryptedProductId,
                        productName = productInfo.name.orEmpty(),
                        imageUrl = productInfo.imageUrl,
                        brandId = productInfo.brand.id,
                        brandName = productInfo.brand.name,
                        isReviewed = isReviewDuplicated is RequestResult.DuplicationError,
                        isSale = productInfo.isSale,
                    )
                    // The product is added in memory only, and nothing is sent until SaveItems.
                    uiState = uiState.copy(products = uiState.products + myProduct)
                }
            }
        }
    }

    /**
     * Returns true when there is no user or the skin type is null, empty or whitespace.
     */
    fun isUserMissing(): Boolean {
        val user = getUserUseCase()
        return user?.skinType.isNullOrBlank()
    }

    fun resetEffect() {
        effect = PicktemSideEffect.None
    }

    fun saveMyPickItems() {
        viewModelScope.launch {
            // The ids are read when the coroutine runs. The navigation effect is set after the
            // delete use case call returns.
            val myProducts = uiState.products.map { it.id }
            postMyProductsUseCase(myProducts)
            effect = PicktemSideEffect.NavigateToCompatibilityResult
        }
    }

    fun addPickedProduct(product: MyProductEntity) {
        // Removes the product by equality, which is what the DeletePick intent relies on. If the
        // product is absent, the list stays the same.
        uiState = uiState.copy(products = uiState.products - product)
    }

    private fun clearSearch() {
        effect = PicktemSideEffect.DismissDialog
    }
}
