/*
 * Mixes call styles for the shopping tab: RxJava Single for one-shot reads and the address
 * request, suspend for the banners, a Flow for product attributes, and plain calls for the
 * tooltip. There are two paging styles. getProductsByFilter pages with a nextId and perPage, while
 * fetchSaleGoods and fetchProducts page with an offset and an optional limit.
 */
package kr.co.dralero.valrazo.domain.shopping.repository

import app.deal4.DeliveryAddress
import app.deal4.Purchase
import app.entity.CartCountEntity
import app.entity.MDPickEntity
import app.entity.PointExchangeBannerEntity
import app.entity.PointExpireBannerEntity
import app.entity.RollingBannerEntity
import app.entity.SaleGoodsEntity
import app.entity.ShopSellersEntity
import app.entity.ValrazoShoppingTabTooltipEntity
import event.SuccessResponse
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import product.ProductAttributeEntity

/**
 * The shopping tab's data: MD picks, cart count, banners, sale goods, the tab tooltip and the
 * delivery address; [kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepositoryImpl] implements it.
 */
interface ShoppingRepository {
    /**
     * Returns MDPickEntity items.
     */
    fun getCategoryList(): Single<List<MDPickEntity>>

    fun getCartCount(): Single<CartCountEntity>

    /**
     * The banner reads are suspend, with no result wrapper in their types.
     */
    suspend fun getPointExpireBanner(): PointExpireBannerEntity

    suspend fun getPointExchangeBanner(): PointExchangeBannerEntity

    suspend fun getShopBanners(): List<RollingBannerEntity>

    /**
     * Its perPage default is the DEFAULT_PER_PAGE constant below.
     */
    fun getProductsByFilter(
        categoryId: Int? = null,
        subCategoryId: Int? = null,
        keyword: String? = null,
        subScriptionRound: Int? = null,
        hasReview: Boolean? = null,
        hasSubscription: Boolean? = null,
        isOnSale: Boolean? = null,
        isNew: Boolean? = null,
        isSuperDiscount: Boolean? = null,
        orderType: List<String>,
        nextId: Int? = null,
        perPage: Int = DEFAULT_PER_PAGE
    ): Single<List<SaleGoodsEntity>>

    /**
     * Sale goods of the whole shop, or of its only-valrazo or limited-price group, paged by offset.
     */
    fun fetchSaleGoods(
        withTotalCount: Boolean? = null,
        onlyValrazo: Boolean? = null,
        limitedPrice: Boolean? = null,
        sorts: List<String>,
        offset: Int,
        limit: Int? = null
    ): Single<List<SaleGoodsEntity>>

    /**
     * Sale goods of the category [q], optionally of one attribute, paged by offset.
     */
    fun fetchProducts(
        q: String,
        attributeId: Int? = null,
        withTotalCount: Boolean? = null,
        sorts: List<String>,
        offset: Int,
        limit: Int? = null
    ): Single<List<SaleGoodsEntity>>

    /**
     * getCategory returns a Single, while getProductAttributes for the same categoryId returns a
     * Flow.
     */
    fun getCategory(categoryId: Int): Single<ShopSellersEntity>

    fun getProductAttributes(categoryId: Int): Flow<List<ProductAttributeEntity>>

    /**
     * Returns its value directly rather than through a Single or suspend call;
     * saveValrazoShoppingTabTooltip takes the same entity type.
     */
    fun getValrazoShoppingTabTooltip(): ValrazoShoppingTabTooltipEntity

    fun saveValrazoShoppingTabTooltip(tooltip: ValrazoShoppingTabTooltipEntity)

    /**
     * Identifies the user by a String id, while the goods and category ids here are Int.
     */
    fun requestDeliveryAddress(userId: String, deliveryAddress: DeliveryAddress): Single<SuccessResponse>

    fun observeDeliveryAddress(userId: String): Single<DeliveryAddress>

    /**
     * Returns a Single, so it yields one Purchase per subscription rather than a stream.
     */
    fun observeProductDetail(productId: Int): Single<Purchase>

    companion object {
        // This is the default perPage of getProductsByFilter and of
        // GoodsUseCase.getFilteredProducts.
        const val DEFAULT_PER_PAGE = 20
    }
}
