/*
 * Keeps the state of a screen listing a user's product history. loadHistory stores the raw
 * ProductHistoryEntity list, and every display update passes it through toProductItems, which
 * applies the sale filter and maps entries to ProductCardEntity cards in products. Deleting has
 * two separate steps: a server call (deleteProducts or deleteAllHistory, each returning its own
 * LiveData result) and local removal (removeSelected or clearAll). checkProductThen and
 * validateProductThen chain a product-detail lookup and a validation call, run the caller's
 * callback only when validation succeeds, and otherwise report through emitError.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dto2.BusinessErrorDto
import app.product.ProductCardEntity
import app.product.ProductHistoryEntity
import app.productdetail.GetProductGoodsPairUseCase
import app.rx.observeOnMain
import app.screen.MviBaseViewModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import dagger.hilt.android.lifecycle.HiltViewModel
import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl
import kr.co.dralero.valrazo.domain.search.usecase.GetProductHistoryUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribeCompletable
import kr.co.dralero.valrazo.presentation.retrofit.subscribeSingle
import io.reactivex.rxkotlin.addTo
import syrorex.BusinessErrorEntity
import syrorex.DeleteSyroRexUseCase
import retrofit2.HttpException
import javax.inject.Inject

@HiltViewModel
class ProductHistoryViewModel @Inject constructor(
    private val searchRepository: SearchRepositoryImpl,
    private val getSyroRexProductValidateUseCase: DeleteSyroRexUseCase,
    private val getProductGoodsPairUseCase: GetProductGoodsPairUseCase,
    private val getProductHistoryUseCase: GetProductHistoryUseCase
) : MviBaseViewModel() {

    /**
     * Unfiltered list from the last successful load; refreshFilter rebuilds the cards from it, and
     * deleteProducts uses it to turn encrypted ids into numeric productIds.
     */
    private var productEntity: List<ProductHistoryEntity> = emptyList()

    private val _products = MutableLiveData<List<ProductCardEntity>>()
    val products: LiveData<List<ProductCardEntity>> get() = _products

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    private val _filterEnabled = MutableLiveData<Boolean>()
    val filterEnabled: LiveData<Boolean> get() = _filterEnabled

    lateinit var userId: String

    /**
     * Each call creates a new LiveData, not stored here, that receives either success or the
     * failure's Throwable, so callers must observe the returned instance.
     */
    fun deleteAllHistory(): LiveData<Result<Unit>> {
        val liveData = MutableLiveData<Result<Unit>>()
        searchRepository.deleteProductHistory().subscribeCompletable(
            onSuccess = {
                liveData.value = Result.success(Unit)
            },
            onFailure = {
                liveData.value = Result.failure(it)
            }
        )
        return liveData
    }

    fun clearAll() {
        productEntity = emptyList()
        _products.value = emptyList()
    }

    fun removeFromHistory(encryptedProductIds: List<String>) {
        this.productEntity = this.productEntity.filterNot { encryptedProductIds.contains(it.encryptedProductId) }
    }

    fun removeFromProducts(encryptedProductIds: List<String>) {
        this._products.value = this._products.value?.filterNot {
            encryptedProductIds.contains(it.encryptedProductId)
        }
    }

    /**
     * Removes the ids from both the raw list and the shown cards, so a later refreshFilter cannot
     * bring them back.
     */
    fun removeSelected(selectedItemEncryptedProductIds: List<String>) {
        removeFromHistory(selectedItemEncryptedProductIds)
        removeFromProducts(selectedItemEncryptedProductIds)
    }

    /**
     * Must run before removeSelected, because ids are resolved through productEntity and any id
     * not found there is dropped; for example, two selected ids of which one is already removed
     * send a one-element list.
     */
    fun deleteProducts(encryptedProductIds: List<String>): LiveData<Result<Unit>> {
        val liveData = MutableLiveData<Result<Unit>>()

        val productIds: List<Int> = productEntity
            .filter { encryptedProductIds.contains(it.encryptedProductId) }
            .map { it.productId }

        searchRepository.deleteProductHistories(
            productIds = productIds
        ).subscribeCompletable(
            onSuccess = {
                liveData.value = Result.success(Unit)
            },
            onFailure = {
                liveData.value = Result.failure(it)
            }
        )
        return liveData
    }

    /**
     * Clears the loading flag on success and on failure; on success the result replaces
     * productEntity before the cards are rebuilt.
     */
    fun loadHistory() {
        getProductHistoryUseCase.getProductHistory()
            .subscribeSingle(
                onSuccess = {
                    _isLoading.value = false
                    productEntity = it
                    postProducts(it)
                },
                onFailure = {
                    _isLoading.value = false
                }
            )
            .addTo(disposables)
    }

    fun setFilterEnabled(enabled: Boolean) {
        _filterEnabled.value = enabled
    }

    fun refreshFilter(isAvailableProductsOnly: Boolean) {
        // Set first, because toProductItems reads filterEnabled.value during postProducts.
        _filterEnabled.value = isAvailableProductsOnly
        postProducts(productEntity)
    }

    fun postProducts(list: List<ProductHistoryEntity>) {
        _products.value = toProductItems(list)
    }

    fun toProductItems(list: List<ProductHistoryEntity>): List<ProductCardEntity> {
        // Only an explicit false shows every entry; true, and also the initial null, keep only
        // entries with sale set, so before any filter call a list of three with one on sale gives
        // one card.
        val filteredList = if (filterEnabled.value == false) list else list.filter { it.sale }
        return filteredList.map { entity ->
            with(entity) {
                ProductCardEntity(
                    productId = productId,
                    encryptedProductId = encryptedProductId,
                    name = name,
                    brandName = brandName,
                    brand = brand,
                    reviewCount = reviewCount,
                    avgRatings = avgRatings,
                    adPurchaseIndex = adPurchaseIndex,
                    rank = rank,
                    rankDelta = rankDelta,
                    rankDeltaNew = rankDeltaNew,
                    buyInfo = buyInfo,
                    capacity = if (goodsPrice != null) {
                        goodsCapacity ?: ""
                    } else {
                        productCapacity ?: ""
                    },
                    price = goodsPrice ?: productPrice,
                    discountRate = discountRate,
                    productReviewTopics = productReviewTopics,
                    obsolete = obsolete,
                    sale = sale,
                    awardTitle = awardTitle,
                    imageUrl = imageUrl,
                    isReviewed = isReviewed
                )
            }
        }
    }

    /**
     * Written by validateProductThen from a parsed business error (title, message and code, in
     * that order); the values stay until the next parsed failure.
     */
    var statusMessage = ""

    var nextPageToken = ""

    var totalCount = 0

    /**
     * On success runs the callback; on failure parses the HTTP error body into a BusinessErrorDto,
     * converts it, and picks the emitted state from the message.
     */
    private fun validateProductThen(productId: Int, callback: () -> Unit) {
        getSyroRexProductValidateUseCase.deleteSyroRex(productId).observeOnMain()
            .subscribeSingle(
                onSuccess = {
                    callback.invoke()
                },
                onFailure = {
                    // Read the business error sent in the HTTP error body
                    try {
                        val error = with(BusinessErrorEntity) {
                            Gson().fromJson(
                                (it as? HttpException)?.response()?.errorBody()?.string(),
                                BusinessErrorDto::class.java
                            ).fromResponse()
                        }
                        statusMessage = error.title
                        nextPageToken = error.message
                        totalCount = error.code
                    } catch (ignored: JsonSyntaxException) {
                        emitError(GenericError())
                        return@subscribeSingle
                    } catch (ignored: Exception) {
                        emitError(GenericError())
                        return@subscribeSingle
                    }
                    if (nextPageToken.isNotEmpty()) {
                        // Reached only when the error body was read. A non-empty message text
                        // from this failure selects SuccessState.
                        emitError(SuccessState())
                    } else {
                        emitError(GenericError())
                    }
                }
            )
            .addTo(disposables)
    }

    /**
     * If getProductDetail returns null, nothing is subscribed, and neither the callback nor an
     * error follows. A found product either gets SuccessState directly or goes on to validation
     * with its numeric id.
     */
    fun checkProductThen(encryptedProductId: String, callback: () -> Unit) {
        getProductGoodsPairUseCase.getProductDetail(
            productName = encryptedProductId,
            productId = null,
            productPage = null
        )?.observeOnMain()?.subscribeSingle(
            onSuccess = {
                // A product carrying this code is rejected without validation
                if (it.product.categories.find { detail ->
                    detail.codeValue == "001:007:004"
                } != null
                ) {
                    emitError(SuccessState())
                } else {
                    validateProductThen(it.product.id, callback)
                }
            },
            onFailure = {
                emitError(GenericError())
            }
        )?.addTo(disposables)
    }

    /**
     * Subclasses ViewError, so it travels through emitError like GenericError; it is emitted for
     * the category match and for a failure that carries a non-empty business message.
     */
    class SuccessState() : ViewError()
}
