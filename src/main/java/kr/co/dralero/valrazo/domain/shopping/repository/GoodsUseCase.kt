/*
 * Declares goods list queries in two styles. The RxJava methods return one list of
 * SaleGoodsEntity, shaped by sort keys, a page size and an optional nextId. getProductListByFlow
 * instead returns a Paging library stream of DrariDexGoods.
 */
package kr.co.dralero.valrazo.domain.shopping.repository

import androidx.paging.PagingData
import app.draridex.DrariDexGoods
import app.entity.SaleGoodsEntity
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

/**
 * Sale goods lists by category, filter and page; [kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepositoryImpl]
 * implements it beside [ShoppingRepository].
 */
interface GoodsUseCase {
    /**
     * orderType is a list, so several sort keys can be passed at once.
     */
    fun getProducts(categoryId: Int, orderType: List<String>): Single<List<SaleGoodsEntity>>

    fun getBestProducts(subCategoryId: Int?, orderType: List<String>, perPage: Int): Single<List<SaleGoodsEntity>>

    /**
     * No argument has a default here, so callers pass every filter explicitly, including nulls,
     * along with perPage.
     */
    fun getProductsByCategoryCode(
        categoryCode: String,
        subScriptionRound: Int?,
        isOnSale: Boolean?,
        hasReview: Boolean?,
        hasSubscription: Boolean?,
        orderTypes: List<String>,
        perPage: Int,
        nextId: Int?
    ): Single<List<SaleGoodsEntity>>

    /**
     * Every filter defaults to null, so callers name only the ones they set. orderType has no
     * default and must always be given, and perPage falls back to
     * ShoppingRepository.DEFAULT_PER_PAGE, which is 20.
     */
    fun getFilteredProducts(
        categoryId: Int? = null,
        subCategoryId: Int? = null,
        keyword: String? = null,
        hasReview: Boolean? = null,
        hasSubscription: Boolean? = null,
        isOnSale: Boolean? = null,
        isNew: Boolean? = null,
        isSuperDiscount: Boolean? = null,
        orderType: List<String>,
        nextId: Int? = null,
        perPage: Int = ShoppingRepository.DEFAULT_PER_PAGE
    ): Single<List<SaleGoodsEntity>>

    /** Parameter names are the callers' (GetShoppingGoodsPagingDataUseCase passes them by name). */
    suspend fun getProductListByFlow(
        categoryLabelText: String,
        categoryId: Int?,
        sortTypeId: Int,
        productGroupId: Int,
        priceIdList: List<String>,
        isRataEventAppliableList: Boolean?,
        isAppliedList: Boolean?,
        isEventList: Boolean?,
        isDicountList: Boolean?,
        isShippingIncluded: Boolean?,
        isGroupPurchase: Boolean?,
        isAppOnly: Boolean?
    ): Flow<PagingData<DrariDexGoods>>
}
