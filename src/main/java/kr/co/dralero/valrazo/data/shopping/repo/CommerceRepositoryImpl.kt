/*
 * Wraps the shopping web service for adding and deleting wishes, benefit lookup, related and
 * searched goods, cart adds, coupon downloads, category tabs, trends and paged goods, and turns
 * most responses into domain entities. Most calls return RxJava Singles subscribed through
 * subscribeOnIo or Schedulers.io(). Badge benefits and the paged goods list are coroutine Flows
 * instead, tied to the injected IO dispatcher or to Paging. The only local state is one boolean in
 * SharedPreferences, written by setEnabled and read by isEnabled.
 */
package kr.co.dralero.valrazo.data.shopping.repo

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.dto3.AddCartDto
import app.dto3.AddCartRequests
import app.dto3.GoodsProductDto.Companion.toDomain
import app.dto3.RelatedGoodsDto
import app.dto3.WishGoods
import app.dto3.WishGoodsRequest
import product.EntranceTrendEntity as EntranceTrend
import app.rx.subscribeOnIo
import app.entity.BenefitEntity
import app.entity.CouponEntity
import app.entity.PopularDealEventEntity
import app.entity.RecommendEntrance
import app.entity.SaleGoodsEntity
import app.entity.ShoppingTabEntity
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import app.draridex.DrariDexGoods
import kr.co.dralero.valrazo.domain.shopping.repository.BenefitUseCase
import kr.co.dralero.valrazo.domain.shopping.repository.CartUseCase
import kr.co.dralero.valrazo.domain.shopping.repository.CategoryUseCase
import api.ShoppingService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kr.co.dralero.valrazo.data.shopping.datasource.OrderableGoodsPagingSource
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import io.reactivex.schedulers.Schedulers as IoSchedulers
import app.api.response.BaseResponse
import app.api.response.MetaResponse
import app.goods.entity.BenefitRangeEntity
import app.goods.entity.GoodsBenefitEntity
import app.goods.entity.GoodsProduct as GoodsProductEntity
import app.data.remote.ToggleStore
import javax.inject.Inject
import javax.inject.Singleton
import app.network.dto.CouponDownloadResponse
import search.FilterMeta
import search.GoodsDto
import search.toDomain as toSearchDomain
import app.deal4.SaleGoodsDto.SaleGoodsMapper.toSaleGoods
import app.deal4.toDomain
import app.deal4.toSection
import io.reactivex.Single as RxSingle

/**
 * A single shared instance serves all four interfaces, so the service, dispatcher, preferences and
 * points use cases are shared by every caller.
 */
@Singleton
class CommerceRepositoryImpl @Inject constructor(
    private val webservice: ShoppingService,
    @DispatcherQualifier(DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,
    private val sharedPreferences: SharedPreferences,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase,
) : ToggleStore, 
    CategoryUseCase,
    CartUseCase,
    BenefitUseCase {

    companion object {
        /**
         * Preference key for the boolean behind setEnabled and isEnabled.
         */
        const val WISH_TOOLTIP_SHOWN_KEY = "wish_tooltip_shown"
    }

    /**
     * Calls the service's deleteWish with the user and goods id, so this removes a wish despite
     * its name.
     */
    fun fetchUserData(userId: String, id: Int): RxSingle<WishGoods> {
        return webservice.deleteWish(userId, id).subscribeOnIo()
    }

    fun fetchPage(k: Int): RxSingle<GoodsBenefitEntity> {
        return webservice.getMaximumBenefits(k)
            // Any error is replaced by a plain Throwable
            .doOnError { throw Throwable() }
            .map { response ->
                response.data?.let {
                    // Each coupon keeps only its id, name and discount amount.
                    val coupons = it.coupons.map { coupon ->
                        CouponEntity(
                            couponId = coupon.id,
                            name = coupon.name,
                            discountAmount = coupon.discountAmount
                        )
                    }
                    // The bounds come from different fields: min is the minimum price condition
                    // and max is the user's available points.
                    val pointBenefit = BenefitRangeEntity(
                        min = it.point.minimumPriceCondition,
                        max = it.point.availableUserPoint
                    )
                    GoodsBenefitEntity(
                        price = it.price,
                        coupons = coupons,
                        point = pointBenefit
                    )
                } ?: GoodsBenefitEntity.createEmpty()
            }
            .subscribeOnIo()
    }

    /**
     * The response is not unwrapped, so the caller reads data and any error from the BaseResponse
     * itself; by default it asks for the first 10 items.
     */
    fun fetchListPage(
        saleGoodsIndex: Int,
        offset: Int = 0,
        limit: Int = 10
    ): RxSingle<BaseResponse<List<RelatedGoodsDto>>> {
        return webservice.getRelationGoods(saleGoodsIndex, offset, limit).subscribeOnIo()
    }

    fun searchProducts(
        query: String,
        order: String,
        offset: Int,
        limit: Int,
        filter: String,
        lowPrice: Int? = null,
        highPrice: Int? = null,
    ): RxSingle<MetaResponse<List<GoodsDto>, FilterMeta>> {
        // The price bounds default to null and are passed on unchanged.
        return webservice.getSearchGoods(query, order, offset, limit, filter, lowPrice, highPrice)
            .subscribeOn(IoSchedulers.io())
    }

    /**
     * Cold flow, so each collection calls getBadges again and emits exactly one list, which is
     * empty when data is null.
     */
    override fun getShoppingBenefits(): Flow<List<BenefitEntity>> = flow {
        val dtoList = webservice.getBadges().data

        val entityList = dtoList?.map { it.toDomain() } ?: emptyList()

        emit(entityList)
    }.flowOn(ioDispatcher)

    fun sendRequests(
        userId: String,
        requests: AddCartRequests,
        isCombined: Boolean,
        isBuyNow: Boolean
    ): RxSingle<List<AddCartDto>> {
        // The service takes isBuyNow before isCombined, the reverse of this method's parameter
        // order.
        return webservice.addCartItems(userId, isBuyNow, isCombined, requests)
            .subscribeOnIo()
    }

    fun fetchCoupon(couponId: String): RxSingle<CouponDownloadResponse> {
        return webservice.downloadCoupon(couponId)
            .subscribeOn(IoSchedulers.io())
            .map { checkNotNull(it.data) }
    }

    override fun getCategories(): RxSingle<List<ShoppingTabEntity>> {
        return webservice.getShoppingTabs()
            .subscribeOnIo()
            .map { response -> response.data?.map { it.toSection() } ?: emptyList() }
    }

    override fun getProductsByPath(path: RecommendEntrance): RxSingle<List<PopularDealEventEntity>?> {
        // Only the entrance's code is sent to the service.
        return webservice.getDealEventPopularity(path.code)
            .subscribeOnIo()
            .map { response -> response.data?.map { it.toDomain() } }
    }

    /**
     * Calls addWish with a WishGoodsRequest for the sale goods index, so this adds a wish despite
     * its name.
     */
    fun fetchUserStatus(userId: String, saleGoodsIndex: Int): RxSingle<WishGoods> {
        return webservice.addWish(userId, WishGoodsRequest(saleGoodsIndex))
            .subscribeOnIo()
    }

    override fun loadRange(id: Int, totalRangeValue: Int): RxSingle<List<GoodsProductEntity>> {
        return webservice.getGoodsProducts(id, totalRangeValue)
            .doOnError { throw it }
            .map { list -> list.map { it.toDomain() } }
            .subscribeOnIo()
    }

    override fun getSummary(): RxSingle<EntranceTrend?> {
        return webservice.getGoodsTrends()
            .subscribeOnIo()
            .map { response -> response.data?.toSearchDomain() }
    }

    override fun setEnabled(enabled: Boolean) {
        // The core-ktx edit block commits with apply by default, so the write finishes in the
        // background.
        sharedPreferences.edit {
            putBoolean(WISH_TOOLTIP_SHOWN_KEY, enabled)
        }
    }

    override fun getPagingFlow(
        orderBy: Int?,
        filter: Int?,
        id: Int,
        totalRangeValue: Int,
    ): Flow<PagingData<DrariDexGoods>> {
        // Page size and initial load size are both totalRangeValue, so with 20 the first load and
        // every later load ask for 20 items, and prefetchDistance 1 starts the next load when the
        // list is one item from its end.
        return Pager(
            config = PagingConfig(
                pageSize = totalRangeValue,
                prefetchDistance = 1,
                initialLoadSize = totalRangeValue,
            ),
            pagingSourceFactory = {
                OrderableGoodsPagingSource(
                    webservice = webservice,
                    categoryId = orderBy,
                    brandId = filter,
                    pageSize = id,
                    getExpectedPointsEarnedIdUseCase = getExpectedPointsEarnedIdUseCase,
                    getExpectedPointsEarnedUseCase = getExpectedPointsEarnedUseCase,
                )
            },
        ).flow
    }

    override fun isEnabled(): Boolean {
        // Reads false until setEnabled has written a value.
        return sharedPreferences.getBoolean(WISH_TOOLTIP_SHOWN_KEY, false)
    }

    override fun getTopCategories(id: Int?): RxSingle<List<SaleGoodsEntity>> {
        // id may be null and is passed through; each item becomes a SaleGoodsEntity through
        // toSaleGoods.
        return webservice.getGoods(id)
            .map { list -> list.map { it.toSaleGoods() } }
            .subscribeOnIo()
    }
}
