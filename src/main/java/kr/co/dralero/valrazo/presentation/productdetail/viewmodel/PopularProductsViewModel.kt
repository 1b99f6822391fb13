/*
 * Loads the popular-ranking products for a product detail screen in two chained requests: the
 * product detail for an id, then the first page of the ranking named in that detail.
 * loadProductDetail starts the chain and stores the id, so a repeat call for the same id does
 * nothing. Each success callback starts the next step, and the final card list is published
 * through popularProducts. A failure, or a detail with no ranking, resets the state through
 * clearState, which also forgets the id so the same product can be requested again.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.goods.entity.ProductDetailEntity as ProductDetail
import app.goods.entity.RankingByPopularProductEntity
import app.product.toProductCardEntity
import app.ranking.RankingDetailEntity
import app.ranking.RankingDetailsEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductDetailUseCase
import kr.co.dralero.valrazo.domain.ranking.GetRankingProductDetailUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks
import app.screen.MviBaseViewModel
import productdetail.model.CategoryRankingList
import kotlin.math.min

@HiltViewModel
class PopularProductsViewModel @javax.inject.Inject constructor(
    private val productDetailUseCase: GetProductDetailUseCase,
    private val userIdUseCase: GetUserNameUseCase,
    private val rankingDetailUseCase: GetRankingProductDetailUseCase,
) : MviBaseViewModel() {

    //product detail
    var productId: Int? = null
        private set

    private val mutablePopularProducts = MutableLiveData<CategoryRankingList>()
    val popularProducts: LiveData<CategoryRankingList> = mutablePopularProducts


    /**
     * Returns false both before anything has been published (null value) and when the published
     * list is empty, as after clearState.
     */
    fun hasPopularProducts(): Boolean {
        val listData = popularProducts.value?.popularProducts
        if (listData.isNullOrEmpty()) {
            return false
        }

        return true
    }

    fun getUserId(): String {
        return userIdUseCase()
    }


    /**
     * Clears the base class's disposables, so pending detail or ranking callbacks for an earlier
     * product no longer update this state.
     */
    fun cancelRequests() {
        disposables.clear()
    }

    /**
     * Publishes an empty ranking list rather than null, so observers get an explicit empty state.
     * Resetting productId lets a later call with the same id run again.
     */
    fun clearState() {
        productId = null
        mutablePopularProducts.value = CategoryRankingList("", emptyList(), RankingByPopularProductEntity("","",0,0))
    }



    fun loadProductDetail(productId : Int) {
        // productId is set before the request starts, so a second call for the same product while
        // it is loading also returns here.
        if (this.productId != null && this.productId == productId) {
            return
        }

        this.productId = productId

        // Cancel first so a response for the previous product cannot publish after this one's.
        cancelRequests()

        disposables.add(
            productDetailUseCase
                .getProductDetailSingle(null, null, productId)
                .subscribeWithCallbacks(
                    success = ::onProductDetailLoaded,
                    error = ::onProductDetailError))
    }

    private fun onProductDetailLoaded(productDetail: ProductDetail) {
        val rankingEntity = productDetail.common.popularProductValue
        // With no ranking in the detail there is nothing to show, so the state is reset and no
        // ranking request is made.
        if (rankingEntity == null) {
            clearState()
        } else {
            val productId = productDetail.product.encryptedProductId
            // Requires at least one category; first() throws on an empty list.
            val categorySlug = productDetail.product.categories.first().codeValue
            val ranking = productDetail.common.popularProductValue!!
            loadPopularProducts(productId, categorySlug,ranking)
        }
    }

    private fun onProductDetailError(throwable: Throwable){
        clearState()
    }

    private fun loadPopularProducts(productId: String, categorySlug: String,rankingEntity :RankingByPopularProductEntity) {
        val page = 1
        disposables.add(
            rankingDetailUseCase.getRankingProductDetails(rankingEntity.rankingId,page, PAGE_SIZE, null)
                .subscribeWithCallbacks(
                    success = { rankingDetailsEntity ->
                        onRankingDetailsLoaded(
                            categorySlug, rankingEntity, productId, rankingDetailsEntity,
                        )
                    },
                    error = ::onRankingDetailsError))
    }

    private fun onRankingDetailsLoaded(
        categorySlug: String,
        rankingEntity: RankingByPopularProductEntity,
        productId: String,
        rankingDetailsEntity: RankingDetailsEntity,
    ) {
        val products = if (rankingDetailsEntity.rankings.isEmpty()) {
            emptyList()
        } else {
            // Drops rankings that don't map to a card and drops the product being shown, then
            // keeps at most six. With PAGE_SIZE 7, a page containing the current product goes from
            // 7 to 6. A page without it is cut from 7 to 6.
            val productCardEntities =
                rankingDetailsEntity.rankings.mapNotNull(RankingDetailEntity::toProductCardEntity)
                    .filter { it.encryptedProductId != productId }

            productCardEntities.subList(0, min(6, productCardEntities.size))
        }

        mutablePopularProducts.value = CategoryRankingList(categorySlug, products, rankingEntity)
    }

    private fun onRankingDetailsError(throwable: Throwable) {
        clearState()
    }

    companion object {
        const val PAGE_SIZE = 7

        private const val PAGE_START = 1
    }
}
