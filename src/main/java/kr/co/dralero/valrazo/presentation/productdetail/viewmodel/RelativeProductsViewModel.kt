/*
 * Loads product-suggestion recommendations for a product, pairs them with expected earned points
 * and publishes a flattened RelativeRecommendation through a StateFlow. The flow holds null when
 * cleared or when loading fails. fetchRecommendations runs the recommendation flow in
 * viewModelScope. It asks one use case for the point ids of the returned products and another for
 * the points, then builds point maps that each RecommendationItem reads. lastProductId is shared
 * between calls to skip repeat requests, and clearRecommendations only empties the flow.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.model.RecommendationItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import recommendation.GetProductsByInventoryUseCase

@HiltViewModel
class RelativeProductsViewModel @Inject constructor(
    private val getRecommendationsUseCase: GetProductsByInventoryUseCase,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase,
    private val getUserIdUseCase: GetUserNameUseCase
) : ViewModel() {

    /**
     * Set before the request starts, so a failed load for the same id is not retried.
     * clearRecommendations does not reset it, so clearing and then fetching the same id leaves
     * products null.
     */
    private var lastProductId: Int? = null

    private val _products: MutableStateFlow<RelativeRecommendation?> = MutableStateFlow(value = null)
    val products: StateFlow<RelativeRecommendation?> = _products
    fun clearRecommendations() {
        _products.value = null
    }

    fun fetchRecommendations(productId: Int) {
        // Recommendations are only refetched when the product changes.
        if (lastProductId != productId) {
            lastProductId = productId
            viewModelScope.launch {
                getRecommendationsUseCase.fetchProductsByInventory(
                    inventoryCode = "product-suggestion",
                    page = productId,
                    query = MyFirebase.recommendProductSuggestionJson,
                ).flatMapConcat { recommendations ->
                    val productIds = getExpectedPointsEarnedIdUseCase.pointsFromRecommendations(recommendations.products)
                    flowOf(recommendations to getExpectedPointsEarnedUseCase(productIds))
                }.catch {
                    _products.value = null
                }.collect { (recommendations, points) ->
                    val productPoints = points.toProductPointMap()
                    // Both maps come from the same points result and are passed to every item, so
                    // each item can look up its own points.
                    val goodsPoints = points.toGoodsPointMap()
                    // A missing reason, keyword list or subtitle becomes an empty value.
                    // reasonProductName uses only the first reason product: brand "A" and name "B"
                    // give "A B", and no reason products give an empty string.
                    _products.value = RelativeRecommendation(
                        requestId = recommendations.requestId,
                        inventory = "product-suggestion",
                        userId = getUserIdUseCase(),
                        productId = productId,
                        title = recommendations.inventory.title.text,
                        highlightKeywords = recommendations.inventory.title.variables.orEmpty(),
                        subTitle = recommendations.inventory.subTitle.orEmpty(),
                        hasMore = recommendations.inventory.hasMore,
                        reasonThumbnails = recommendations.inventory.reason?.products?.map { it.imageUrl }.orEmpty(),
                        reasonSortStandard = recommendations.inventory.reason?.suffix.orEmpty(),
                        reasonUserAction = recommendations.inventory.reason?.prefix.orEmpty(),
                        reasonProductName = recommendations.inventory.reason?.products?.firstOrNull()
                            ?.let { "${it.brandName} ${it.name}" }.orEmpty(),
                        recommendations = recommendations.products.map {
                            RecommendationItem.fromEntity(it, productPointsMap = productPoints, goodsPointsMap = goodsPoints)
                        }
                    )
                }
            }
        }

    }
}
