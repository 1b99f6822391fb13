/*
 * Wraps two remote services behind the product repository interfaces and returns results either as
 * RxJava Singles and Observables subscribed on an io scheduler, or as coroutine Flows and suspend
 * calls run on the injected IO dispatcher. Product detail responses are kept in three in-memory
 * caches, keyed by encrypted product id, goods id and product id. The observe methods fetch from
 * the network and write one response into every cache whose key it carries, while the fetch
 * methods read back from a single cache. Per-user, per-goods daily view counts live in a proto
 * DataStore, written by submitRating and read by observeCount.
 */
package kr.co.dralero.valrazo.data.product.repo

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.dataStore
import api.ApiService2
import api.ShoppingService
import app.category.model2.Category
import cache.ProductCache
import dagger.hilt.android.qualifiers.ApplicationContext
import app.data.remote.ProductRemoteSource
import app.binding.DispatcherQualifier
import app.binding.DispatcherType as HwaHaeDispatchers
import app.product3.ProductEntity
import app.dto3.ProductGoodsPairDto as ProductGoodsPair
import app.dto3.ProductGoodsPairDto.ProductGoodsPairConverter.toEntity
import app.dto3.toCuratorSelection
import app.dto3.toDomain
import app.goods.entity.CuratorSelectionEntity
import app.goods.entity.ProductGoodsPairEntity
import app.ingredient.model2.SubProduct
import app.model5.MyProductEntity
import app.model5.OrderGoodsProductEntity
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import app.model.AdProductRecommendResponse
import model.GoodsViewCount
import app.model.ProductInformation
import app.model.ProductRegistrationDto
import app.model.ProductTopic
import app.api.response.BaseResponse
import api.dto.MyProductRequest as ProductIdsRequest
import api.dto.ProductRequestValidateResponse
import api.dto.ProductRequestValidateRequest as ProductValidateRequest
import repository.ProductRepository
import app.rx.subscribeOnIo

/**
 * Singleton scope matters because the caches and the DataStore delegate are instance state, so a
 * second instance would hold separate caches.
 */
@Singleton
class ProductRepositoryImpl @Inject constructor(
    private val webservice: ApiService2,
    private val commerceWebservice: ShoppingService,
    @ApplicationContext private val context: Context,
    @DispatcherQualifier(HwaHaeDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val sharedPreferences: SharedPreferences,
) : ProductRemoteSource, ProductRepository {
    /**
     * Backs submitRating and observeCount. The stored message holds a list of GoodsViewCount
     * records, each with a user id, a goods id, a yyyyMMdd date and a count.
     */
    private val Context.goodsViewCountsDataStore by dataStore(
        fileName = "goodsViewCounts.pb",
        serializer = ProductAuxProtoSerializer,
    )
    /**
     * All three caches hold the same response type, so one network response can be stored under
     * each of its identifiers. observeById, observeByKeyword and observeByPage write them, and
     * fetchById, fetchByKeyword and fetchSummaryById read them.
     */
    private val productByEncryptedIdCache = ProductCache<String, BaseResponse<ProductGoodsPair>>()
    private val goodsByGoodsIdCache = ProductCache<Int, BaseResponse<ProductGoodsPair>>()
    private val productByProductIdCache = ProductCache<Int, BaseResponse<ProductGoodsPair>>()

    @Deprecated(
        "encryptedProductId 사용을 권장하지 않는다. getProductGoodsPair, getProductGoodsPairWithProductId 사용을 권장한다.",
    )
    /**
     * Returns ProductInformation straight from the service and does not touch the three caches.
     */
    fun getProductGoodsPair(encryptedProductId: String): Single<ProductInformation> {
        return webservice.getEncryptedProduct(encryptedProductId)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Pages through product topics ordered by SORT_BY_SCORE and unwraps the response to its data
     * list. The review flag is forwarded as reviewWithPhotoOnly.
     */
    fun getGoodsByScore(page: Int, review: Boolean, size: Int): Single<List<ProductTopic>> {
        return webservice.getProductTopics(
            page = page,
            ordering = SORT_BY_SCORE,
            reviewWithPhotoOnly = review,
            countPerPage = size,
        )
            .subscribeOn(Schedulers.io())
            .map { response -> response.data }
    }

    override suspend fun getProduct(productId: Int): Flow<ProductEntity> {
        return flow {
            val response = webservice.getProductDetailById(productId)
            // A null data field makes checkNotNull throw IllegalStateException inside the flow, so
            // the collector receives an error instead of an emission.
            emit(checkNotNull(response.data).toModel())
        }.flowOn(ioDispatcher)
    }

    override suspend fun getOrderGoodsProducts(isReviewed: Boolean, isRandom: Boolean): List<OrderGoodsProductEntity> =
        withContext(ioDispatcher) {
            // requireNotNull fails with IllegalArgumentException when the response carries no
            // data; otherwise each item is mapped to its domain model.
            requireNotNull(webservice.getOrderGoodsProducts(isReviewed, isRandom).data).map { it.toDomainModel() }
        }

    /**
     * Converts a numeric product id to its encrypted form, and the overload below does the
     * reverse. Only the network call runs on the IO dispatcher; the null check runs in the
     * caller's context.
     */
    override suspend fun convertProductId(productId: Int): String {
        val response = withContext(ioDispatcher) {
            webservice.convertProduct(productId)
        }
        return response.data?.encryptedProductId
            ?: throw IllegalStateException("encryptedProductId must be not null")
    }

    override fun getMyProducts(): Flow<List<MyProductEntity>> {
        // Requests the "not_reviewed" pick products once and emits a single list. A missing data
        // field ends the flow with IllegalArgumentException.
        return flow { emit(requireNotNull(webservice.getPickProducts("not_reviewed").data).map { it.toDomainModel() }) }
            .flowOn(ioDispatcher)
    }

    /**
     * Inverse of convertProductId(Int): it returns the numeric id for an encrypted id and throws
     * IllegalStateException when the response has no productId.
     */
    override suspend fun convertProductId(encryptedProductId: String): Int {
        val response = withContext(ioDispatcher) {
            webservice.convertEncryptedProduct(encryptedProductId)
        }
        return response.data?.productId ?: throw IllegalStateException("productId must be not null")
    }

    override suspend fun deleteMyProducts(productIdList: List<Int>) {
        webservice.deleteMyProducts(ProductIdsRequest(productIdList))
    }

    fun getProductsByMode(
        mode: String,
        brand: String? = null,
        product: String? = null,
    ): Single<ProductRequestValidateResponse> {
        // mode, brand and product are passed unchanged in the validation request. A null data
        // field becomes an IllegalStateException through error(), which the Single delivers as an
        // error.
        return webservice.validateProductRequest(ProductValidateRequest(mode, brand, product))
            .subscribeOn(Schedulers.io())
            .map { it.data ?: error("data null error") }
    }

    override fun postProductRegistration(
        brand: String,
        categoryCode: String,
        name: String,
        extraInfo: String,
        buyTime: String,
        keys: List<String>,
    ): Flow<Boolean> {
        // The flow emits true only after updateProductRequest returns. Any exception is swallowed
        // by the catch below, so a failed registration completes the flow with no value, and
        // collectors must treat no emission as failure.
        return flow {
            webservice.updateProductRequest(
                ProductRegistrationDto(
                    brand,
                    categoryCode,
                    name,
                    extraInfo,
                    buyTime,
                    keys,
                ),
            )
            emit(true)
        }
            .catch {
                // 실패 시 값을 방출하지 않는다
            }
            .flowOn(ioDispatcher)
    }

    /**
     * Passes the A/B test value through unchanged and leaves the response unmapped, so callers
     * receive the raw response.
     */
    fun getAdTestProduct(encryptedProductId: String, adABTestValue: String): Single<AdProductRecommendResponse> {
        return webservice.getAdProductRecommend(encryptedProductId, adABTestValue).subscribeOn(Schedulers.io())
    }

    @Deprecated("AwardRepository 로 메소드를 옮겨 사용해야 한다.")
    fun getAwards(goodsId: Int): Single<BaseResponse<List<Category>>> {
        return webservice.getAwardCategories(goodsId)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Uses the same request shape as getGoodsByScore, plus a price-range filter type and an
     * optional minimum and maximum price. Null values are forwarded as they are.
     */
    fun getGoodsByScoreFiltered(
        page: Int,
        review: Boolean,
        filter: String?,
        minPrice: Int?,
        maxPrice: Int?,
        size: Int,
    ): Single<List<ProductTopic>> {
        return webservice.getProductTopicDetails(
            page = page,
            ordering = SORT_BY_SCORE,
            reviewWithPhotoOnly = review,
            countPerPage = size,
            priceRangeFilterType = filter,
            minPrice = minPrice,
            maxPrice = maxPrice,
        )
            .subscribeOn(Schedulers.io())
            .map { response -> response.data }
    }

    override fun loadSummaries(brandId: Int): Single<List<SubProduct>> {
        return webservice.getSubProducts(brandId)
            .subscribeOnIo()
            .map {
                // A null data field yields an empty list, and onErrorReturn turns any upstream
                // error into an empty list as well, so subscribers never see an error from this
                // Single.
                it.data?.map { subProduct -> subProduct.toDomain() } ?: listOf()
            }.onErrorReturn { listOf() }
    }

    override suspend fun fetchDetail(goodsId: Int): CuratorSelectionEntity {
        return withContext(ioDispatcher) {
            // Uses the commerce service rather than the main one. A missing data field throws
            // IllegalArgumentException from requireNotNull.
            requireNotNull(commerceWebservice.getCuratorSelection(goodsId).data).toCuratorSelection()
        }
    }

    /**
     * DataStore 에 추가시점(yyyyMMdd)을 함께 보관하여 해당데이터가 없거나, 날짜 비교 후 오늘이 아닐때 횟수를 1로,
     * 해당 날짜인경우 조회횟수를 추가 후 보관
     */
    @SuppressLint("SimpleDateFormat")
    override suspend fun submitRating(userId: String, goodsId: Int, count: Int) {
        // Dates are compared as yyyyMMdd strings in the device's default time zone, so a count
        // resets when the formatted day changes.
        val dateFormat = SimpleDateFormat("yyyyMMdd")
        val currentDate = dateFormat.format(System.currentTimeMillis())

        // updateData applies the change as one atomic read-modify-write of the stored value. The
        // lambda rebuilds the message through its builder.
        context.goodsViewCountsDataStore.updateData { prevProductAux ->
            prevProductAux.toBuilder()
                .apply {
                    // Only the first record matching both userId and goodsId is considered. For
                    // example, with no record a new one is added with count 1. A record dated an
                    // earlier day with count 3 is replaced by today's date and count 1. A record
                    // already dated today with count 3 becomes 4.
                    val updateFile = goodsViewCountsList.firstOrNull {
                        it.userId == userId && it.goodsId == goodsId
                    }

                    if (updateFile == null) {
                        addGoodsViewCounts(
                            GoodsViewCount.newBuilder().apply {
                                this.userId = userId
                                this.goodsId = goodsId
                                this.date = currentDate
                                this.count = 1
                            }.build(),
                        )
                    } else {
                        // indexOf locates the matched record so it can be replaced in place with
                        // setGoodsViewCounts rather than appended.
                        val goodsViewCountIndex = goodsViewCountsList.indexOf(updateFile)
                        if (updateFile.date != currentDate) {
                            setGoodsViewCounts(
                                goodsViewCountIndex,
                                GoodsViewCount.newBuilder(updateFile).apply {
                                    this.date = currentDate
                                    this.count = 1
                                }.build(),
                            )
                        } else {
                            // Re-reads the count from the builder at the same index, which holds
                            // the record found above.
                            val count = this.getGoodsViewCounts(goodsViewCountIndex).count
                            setGoodsViewCounts(
                                goodsViewCountIndex,
                                GoodsViewCount.newBuilder(updateFile).apply {
                                    this.date = currentDate
                                    this.count = count + 1
                                }.build(),
                            )
                        }
                    }
                }.build()
        }
    }

    /**
     * 오늘 날짜의 조회횟수를 반환하고, 기록이 없거나 오늘 기록이 아니면 0을 반환한다.
     */
    @SuppressLint("SimpleDateFormat")
    override fun observeCount(userId: String, goodsId: Int): Flow<Int> {
        // The comparison date is computed once, when observeCount is called, and not per emission.
        // A collector kept running past midnight therefore still compares against the earlier day.
        val dateFormat = SimpleDateFormat("yyyyMMdd")
        val currentDate = dateFormat.format(System.currentTimeMillis())

        return context.goodsViewCountsDataStore.data
            .map { productAux ->
                val goodsViewCount = productAux.goodsViewCountsList.firstOrNull {
                    it.userId == userId && it.goodsId == goodsId
                }
                val date = goodsViewCount?.date ?: ""
                // A missing record yields 0 whether or not the dates match, because its count
                // defaults to 0.
                val count = goodsViewCount?.count ?: 0
                if (date == currentDate) count else 0
            }
    }

    /**
     * Reads from the encrypted-id cache, which observeByKeyword, observeById and observeByPage
     * fill; ensure is called for the key before get. Each response is unwrapped to its entity, and
     * a response without data fails the stream with NullPointerException.
     */
    override fun fetchByKeyword(encryptedProductId: String): Observable<ProductGoodsPairEntity>? {
        productByEncryptedIdCache.ensure(encryptedProductId)
        return productByEncryptedIdCache.get(encryptedProductId)
            .doOnError { throw it }
            .map { it.data?.toEntity() ?: throw NullPointerException() }
    }

    /**
     * Follows the same pattern on the goods-id cache, which observeById, observeByKeyword and
     * observeByPage write.
     */
    override fun fetchById(productId: Int): Observable<ProductGoodsPairEntity>? {
        goodsByGoodsIdCache.ensure(productId)
        return goodsByGoodsIdCache.get(productId)
            .doOnError { throw it }
            .map { it.data?.toEntity() ?: throw NullPointerException() }
    }

    /**
     * Fetches by product id. On success it stores the response under the product id and, when
     * present, under its goods id and encrypted product id, so the fetch methods keyed by those
     * ids can see it.
     */
    override fun observeById(productId: Int): Single<ProductGoodsPairEntity> {
        productByProductIdCache.ensure(productId)
        return webservice.productRequest(productId = productId)
            .subscribeOnIo()
            .doOnError { throw it }
            .doOnSuccess { response ->
                productByProductIdCache.put(productId, response)
                response.data?.goods?.id?.let { goodsId ->
                    goodsByGoodsIdCache.put(goodsId, response)
                }
                response.data?.product?.encryptedProductId?.let { encryptedProductId ->
                    productByEncryptedIdCache.put(encryptedProductId, response)
                }
            }
            .map { it.data?.toEntity() ?: throw NullPointerException() }
    }

    /**
     * Mirrors observeById but is keyed by encrypted id. The response is also stored under its
     * goods id and product id when those are present.
     */
    override fun observeByKeyword(encryptedProductId: String): Single<ProductGoodsPairEntity> {
        productByEncryptedIdCache.ensure(encryptedProductId)
        return webservice.productRequest(encryptProductId = encryptedProductId)
            .subscribeOnIo()
            .doOnError { throw it }
            .doOnSuccess { response ->
                productByEncryptedIdCache.put(encryptedProductId, response)
                response.data?.goods?.id?.let { goodsId ->
                    goodsByGoodsIdCache.put(goodsId, response)
                }
                response.data?.product?.id?.let { productId ->
                    productByProductIdCache.put(productId, response)
                }
            }
            .map { it.data?.toEntity() ?: throw NullPointerException() }
    }

    /**
     * Reads from the product-id cache, which observeById, observeByKeyword and observeByPage fill.
     */
    override fun fetchSummaryById(productId: Int): Observable<ProductGoodsPairEntity>? {
        productByProductIdCache.ensure(productId)
        return productByProductIdCache.get(productId)
            .doOnError { throw it }
            .map { it.data?.toEntity() ?: throw NullPointerException() }
    }

    /**
     * The page argument is sent as productPageId and is also the key used for goodsByGoodsIdCache,
     * the same cache that fetchById reads with a goods id.
     */
    override fun observeByPage(page: Int): Single<ProductGoodsPairEntity> {
        goodsByGoodsIdCache.ensure(page)
        return webservice.productRequest(productPageId = page)
            .subscribeOnIo()
            .doOnError { throw it }
            .doOnSuccess { response ->
                goodsByGoodsIdCache.put(page, response)
                // The product-id cache is written only when the product has an encrypted id,
                // because that put sits inside the encryptedProductId block.
                response.data?.product?.let { product ->
                    product.encryptedProductId?.let { encryptedProductId ->
                        productByEncryptedIdCache.put(encryptedProductId, response)
                        productByProductIdCache.put(product.id, response)
                    }
                }
            }
            .map { it.data?.toEntity() ?: throw NullPointerException() }
    }

    companion object {
        /**
         * The leading minus is passed as the ordering value to both getProductTopics and
         * getProductTopicDetails.
         */
        const val SORT_BY_SCORE = "-score"
    }
}
