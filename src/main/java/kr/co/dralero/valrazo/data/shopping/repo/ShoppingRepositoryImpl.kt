/*
 * Serves shopping data by turning calls on two web service interfaces, plus one SharedPreferences
 * entry, into domain entities. Most product-list queries go through getProductsByFilter, which
 * joins the sort keys into one comma-separated string before calling the sale-goods endpoint.
 * fetchSaleGoods instead turns its flags into a category code and goes through fetchProducts.
 * Callers get RxJava Singles, suspend results, Flows or paged data, and the IO dispatcher is used
 * only where withContext, flowOn, rxSingle or subscribeOnIo appear. The shop-tab tooltip is stored
 * as Gson JSON under one key, so the save and read paths must agree on the DTO shape.
 */
package kr.co.dralero.valrazo.data.shopping.repo

import android.content.SharedPreferences
import android.text.TextUtils
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import api.ApiService2
import api.ShoppingService
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import app.category.model2.CategoriesResponse
import app.deal4.CartCountResponse
import app.deal4.DeliveryAddress
import app.deal4.MDPickDto as MdPickDto
import app.deal4.Purchase
import app.deal4.SaleGoodsDto
import app.deal4.SaleGoodsDto.SaleGoodsMapper.toSaleGoods
import app.deal4.ShopSellersDto
import app.deal4.ShoppingCategory.ShoppingCategoryCode
import app.deal4.ValrazoShoppingTabTooltipDto as ShoppingTabTooltipDto
import app.deal4.toDomainMdPick
import app.deal4.toDomainTooltip
import app.deal4.toTabTooltipDto
import app.entity.CartCountEntity
import app.entity.ValrazoShoppingTabTooltipEntity
import app.entity.MDPickEntity
import app.entity.PointExchangeBannerEntity
import app.entity.PointExpireBannerEntity
import app.entity.RollingBannerEntity
import app.entity.SaleGoodsEntity
import app.entity.ShopSellersEntity
import app.rx.subscribeOnIo
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import event.SuccessResponse
import kr.co.dralero.valrazo.data.shopping.datasource.CategoryGoodsPagingSource
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.domain.shopping.repository.GoodsUseCase
import kr.co.dralero.valrazo.domain.shopping.repository.ShoppingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber
import product.ProductAttributeEntity
import javax.inject.Inject
import javax.inject.Singleton
import app.draridex.DrariDexGoods
import io.reactivex.Single as RxSingle

@Singleton
class ShoppingRepositoryImpl @Inject constructor(
    private val webservice: ApiService2,
    private val commerceWebservice: ShoppingService,
    private val sharedPreferences: SharedPreferences,
    @DispatcherQualifier(valraZoDispatchers = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase
) : GoodsUseCase, ShoppingRepository {

    /**
     * Fetches the MD picks and maps each DTO to an MDPickEntity through toTabList, keeping the
     * server's order.
     */
    override fun getCategoryList(): RxSingle<List<MDPickEntity>> {
        return subscribeOnIo(
            webservice.getMdPicks()
        ).map { toTabList(it) }
    }

    /**
     * Not part of either interface: returns the raw categories response with no mapping step.
     */
    fun getHomeData(): RxSingle<CategoriesResponse> {
        return subscribeOnIo(
            webservice.getSaleGoodsCategories()
        )
    }

    override fun getCartCount(): RxSingle<CartCountEntity> {
        return subscribeOnIo(
            webservice.getCartCount()
        ).map { extractBanner(it) }
    }

    /**
     * A missing data block or missing pointInfo yields PointExpireBannerEntity.empty() instead of
     * an error, while exceptions thrown by the service call still reach the caller.
     */
    override suspend fun getPointExpireBanner(): PointExpireBannerEntity {
        return withContext(ioDispatcher) {
            val pointDto = commerceWebservice.getExpiringPoints().data?.pointInfo
            if (pointDto != null) {
                PointExpireBannerEntity(
                    point = pointDto.expiringPoint,
                    message = pointDto.bannerText
                )
            } else {
                PointExpireBannerEntity.empty()
            }
        }
    }

    /**
     * Posts the address as given and hands back the server's SuccessResponse unchanged.
     */
    override fun requestDeliveryAddress(userId: String, deliveryAddress: DeliveryAddress): RxSingle<SuccessResponse> {
        return subscribeOnIo(
            webservice.postUserAddress(userId, deliveryAddress)
        )
    }

    /**
     * Shared back end for getProducts, getBestProducts, getProductsByCategoryCode and
     * getFilteredProducts. Null filters are forwarded as null, and orderType is joined, so
     * ["price","new"] is sent as "price,new".
     */
    override fun getProductsByFilter(
        categoryId: Int?,
        subCategoryId: Int?,
        keyword: String?,
        subScriptionRound: Int?,
        hasReview: Boolean?,
        hasSubscription: Boolean?,
        isOnSale: Boolean?,
        isNew: Boolean?,
        isSuperDiscount: Boolean?,
        orderType: List<String>,
        nextId: Int?,
        perPage: Int
    ): RxSingle<List<SaleGoodsEntity>> {
        return subscribeOnIo(
            webservice.getSaleGoods(
                categoryId = categoryId,
                subCategoryId = subCategoryId,
                keyword = keyword,
                subScriptionRound = subScriptionRound,
                hasReview = hasReview,
                hasSubscription = hasSubscription,
                isOnSale = isOnSale,
                isNew = isNew,
                isSuperDiscount = isSuperDiscount,
                orderType = orderType.join(),
                nextId = nextId,
                perPage = perPage
            )
        ).map { toProductList(it) }
    }

    override fun fetchSaleGoods(
        withTotalCount: Boolean?,
        onlyValrazo: Boolean?,
        limitedPrice: Boolean?,
        sorts: List<String>,
        offset: Int,
        limit: Int?
    ): RxSingle<List<SaleGoodsEntity>> {
        // The shop's groups are categories of their own: the extra categories' codes.
        val code = when {
            // The order of these checks matters: when both onlyValrazo and limitedPrice are true,
            // the only-valrazo code wins.
            onlyValrazo == true -> ShoppingCategoryCode.ONLY_VALRAZO_CATEGORY_CODE.code
            limitedPrice == true -> ShoppingCategoryCode.LIMITED_PRICE_CATEGORY_CODE.code
            else -> ShoppingCategoryCode.ALL_CATEGORY_CODE.code
        }
        // The chosen category code is sent as the search term q.
        return fetchProducts(q = code, withTotalCount = withTotalCount, sorts = sorts, offset = offset, limit = limit)
    }

    override fun fetchProducts(
        q: String,
        attributeId: Int?,
        withTotalCount: Boolean?,
        sorts: List<String>,
        offset: Int,
        limit: Int?
    ): RxSingle<List<SaleGoodsEntity>> {
        // rxSingle runs the suspend service call on ioDispatcher and emits its mapped list. The
        // arguments are positional, with seven nulls filling filter slots, so reordering the
        // service's parameters would silently shift values. A null limit falls back to
        // ShoppingRepository.DEFAULT_PER_PAGE. For example, limit = null and offset = 40 requests
        // DEFAULT_PER_PAGE items starting at 40.
        return rxSingle(ioDispatcher) {
            webservice.getCategoryGoods(
                q, attributeId, null, null, null, null, null, null, null,
                sorts.join(), limit ?: ShoppingRepository.DEFAULT_PER_PAGE, offset
            ).map { it.toSaleGoods() }
        }
    }

    override fun observeDeliveryAddress(userId: String): RxSingle<DeliveryAddress> {
        return subscribeOnIo(
            webservice.getUserAddress(userId)
        )
    }

    /**
     * Returns the Purchase for productId exactly as the service supplies it.
     */
    override fun observeProductDetail(productId: Int): RxSingle<Purchase> {
        return subscribeOnIo(
            webservice.getProductBuyable(productId)
        )
    }

    companion object {
        /**
         * The single preferences key read by getValrazoShoppingTabTooltip and written by
         * saveValrazoShoppingTabTooltip.
         */
        const val SHOPPING_TAB_TOOLTIP_KEY = "KEY_SHOPPING_TAB_TOOLTIP"

        /**
         * Joins with a comma by default. This is the form that every sort list here is sent in.
         */
        private fun List<String>.join(delimiter: String = ","): String {
            return TextUtils.join(delimiter, this)
        }

        /**
         * These mappers live in the companion object, so they use no instance state. Each keeps
         * the element order of its input.
         */
        private fun toProductList(dtos: List<SaleGoodsDto>): List<SaleGoodsEntity> {
            return dtos.map {
                it.toSaleGoods()
            }
        }

        private fun toCategory(dto: ShopSellersDto): ShopSellersEntity {
            return dto.toSellerModel()
        }

        private fun extractBanner(dto: CartCountResponse): CartCountEntity {
            return dto.toDomain()
        }

        private fun toTabList(dtos: List<MdPickDto>): List<MDPickEntity> {
            return dtos.map { it.toDomainMdPick() }
        }
    }

    /**
     * Fetches the sellers for one category and converts them through toCategory.
     */
    override fun getCategory(categoryId: Int): RxSingle<ShopSellersEntity> {
        return subscribeOnIo(
            webservice.getShopSellers(categoryId)
        ).map { toCategory(it) }
    }

    /**
     * Omitted arguments take the defaults declared on the interface, because a Kotlin override
     * cannot redeclare them. Only the category and sort order are set here.
     */
    override fun getProducts(categoryId: Int, orderType: List<String>): RxSingle<List<SaleGoodsEntity>> {
        return getProductsByFilter(categoryId = categoryId, orderType = orderType)
    }

    /**
     * Always forces isOnSale = true and filters by subcategory only, not by category.
     */
    override fun getBestProducts(subCategoryId: Int?, orderType: List<String>, perPage: Int): RxSingle<List<SaleGoodsEntity>> {
        return getProductsByFilter(
            subCategoryId = subCategoryId,
            isOnSale = true,
            orderType = orderType,
            perPage = perPage
        )
    }

    /**
     * The category code travels as the keyword parameter, not as categoryId.
     */
    override fun getProductsByCategoryCode(
        categoryCode: String,
        subScriptionRound: Int?,
        isOnSale: Boolean?,
        hasReview: Boolean?,
        hasSubscription: Boolean?,
        orderTypes: List<String>,
        perPage: Int,
        nextId: Int?
    ): RxSingle<List<SaleGoodsEntity>> {
        return getProductsByFilter(
            keyword = categoryCode,
            subScriptionRound = subScriptionRound,
            hasReview = hasReview,
            hasSubscription = hasSubscription,
            isOnSale = isOnSale,
            orderType = orderTypes,
            nextId = nextId,
            perPage = perPage
        )
    }

    /**
     * Forwards every filter except subScriptionRound, which is left to its interface default.
     */
    override fun getFilteredProducts(
        categoryId: Int?,
        subCategoryId: Int?,
        keyword: String?,
        hasReview: Boolean?,
        hasSubscription: Boolean?,
        isOnSale: Boolean?,
        isNew: Boolean?,
        isSuperDiscount: Boolean?,
        orderType: List<String>,
        nextId: Int?,
        perPage: Int
    ): RxSingle<List<SaleGoodsEntity>> {
        return getProductsByFilter(
            categoryId = categoryId,
            subCategoryId = subCategoryId,
            keyword = keyword,
            hasReview = hasReview,
            hasSubscription = hasSubscription,
            isOnSale = isOnSale,
            isNew = isNew,
            isSuperDiscount = isSuperDiscount,
            orderType = orderType,
            nextId = nextId,
            perPage = perPage
        )
    }

    override fun getValrazoShoppingTabTooltip(): ValrazoShoppingTabTooltipEntity {
        // When nothing is stored, this returns the empty default, for which Gson's fromJson gives
        // null rather than throwing.
        val json = sharedPreferences.getString(SHOPPING_TAB_TOOLTIP_KEY, "")
        val dto = try {
            // Malformed JSON throws JsonSyntaxException, which is logged and turned into null, so
            // a corrupt entry never crashes the read.
            Gson().fromJson(json, ShoppingTabTooltipDto::class.java)
        } catch (e: JsonSyntaxException) {
            Timber.d("last visible valrazo shopping tab tooltip is not exist ${e.message}")
            null
        }

        return dto.toDomainTooltip()
    }

    override fun saveValrazoShoppingTabTooltip(tooltip: ValrazoShoppingTabTooltipEntity) {
        // The entity is converted to the same DTO type that the read path parses, so both sides of
        // the stored JSON stay symmetric.
        val json = Gson().toJson(tooltip.toTabTooltipDto())
        // apply() commits asynchronously, so a read immediately after this call sees the in-memory
        // value while the disk write may still be pending.
        sharedPreferences.edit().putString(SHOPPING_TAB_TOOLTIP_KEY, json).apply()
    }

    /**
     * Has no withContext, unlike the other suspend calls, so it runs in the caller's coroutine
     * context. Each banner is mapped in server order.
     */
    override suspend fun getShopBanners(): List<RollingBannerEntity> = webservice.getShopBanners().map {
        it.toDomain()
    }

    override suspend fun getPointExchangeBanner(): PointExchangeBannerEntity = withContext(ioDispatcher) {
        // A missing data block or missing bannerInfo falls through the elvis operator to
        // PointExchangeBannerEntity.getDefault().
        commerceWebservice.getEventBanners().data?.bannerInfo?.let { bannerInfo ->
            bannerInfo.bannerSettings.run {
                // Each subtitle variable keeps its key, value and color, in the same order the
                // server sent them.
                val subTitleVariables = subTitle.variables.map {
                    PointExchangeBannerEntity.VariableEntity(
                        key = it.key,
                        value = it.value,
                        color = it.color
                    )
                }
                // Builds the banner from bannerSettings, which is the receiver of run, so the
                // unqualified names here are its properties.
                PointExchangeBannerEntity(
                    imageUrl = iconImageUrl,
                    title = title,
                    subTitle = PointExchangeBannerEntity.SubTitleEntity(
                        text = subTitle.text,
                        variables = subTitleVariables
                    ),
                    landingLink = landingUrl,
                    backgroundColor = backgroundColor,
                    borderColor = borderColor,
                    buttonColor = buttonColor
                )
            }
        } ?: PointExchangeBannerEntity.getDefault()
    }

    override fun getProductAttributes(categoryId: Int): Flow<List<ProductAttributeEntity>> = flow {
        emit(
            checkNotNull(webservice.getSaleGoodsAttributes(categoryId).data).map {
                it.toDomain()
            }
        )
    }.flowOn(ioDispatcher)

    override suspend fun getProductListByFlow(
        id: String,
        attributeId: Int?,
        perPage: Int,
        pageSize: Int,
        sortList: List<String>,
        isAvailableForPoint: Boolean?,
        isDolPoint: Boolean?,
        isDumant: Boolean?,
        isWish: Boolean?,
        isAvailableExchange: Boolean?,
        isSuperDiscount: Boolean?,
        extraFilter: Boolean?
    ): Flow<PagingData<DrariDexGoods>> {
        // initialLoadSize equals pageSize, so the first load is one page rather than Paging's
        // default of three. prefetchDistance = 1 requests the next page only when the user is
        // within one item of the loaded end. For example, with pageSize 20, the next load starts
        // when item 19 of 20 is shown. The factory builds a new CategoryGoodsPagingSource on each
        // call, because Paging needs a fresh source after every invalidation. perPage goes to the
        // source separately from pageSize.
        return Pager(
            config = PagingConfig(
                pageSize = pageSize,
                prefetchDistance = 1,
                initialLoadSize = pageSize
            ),
            pagingSourceFactory = {
                CategoryGoodsPagingSource(
                    webservice,
                    id,
                    attributeId,
                    sortList,
                    isAvailableForPoint,
                    isDolPoint,
                    isDumant,
                    isWish,
                    isAvailableExchange,
                    isSuperDiscount,
                    extraFilter,
                    perPage,
                    getExpectedPointsEarnedIdUseCase,
                    getExpectedPointsEarnedUseCase
                )
            }
        ).flow
    }

}
