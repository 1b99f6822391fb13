/*
 * Serves product search, favorites, view history, reviews and recommendations by calling
 * ApiService2 and mapping each response DTO into a domain model. It also keeps a list of recent
 * search keywords in SharedPreferences and a tooltip flag in a data store. Older calls return
 * RxJava Single or Completable values subscribed on the io scheduler. Newer calls are cold Flows
 * or suspend functions that switch to the injected IO dispatcher, though several flows have no
 * flowOn and run in the collector's context. The paging methods return a Pager flow paired with a
 * side flow of metadata or page numbers, read from whichever paging source the pager is using.
 * Most mappers go through checkNotNull on the response data, so a response with no data reaches
 * the stream as an IllegalStateException rather than as an empty result.
 */
package kr.co.dralero.valrazo.data.search.repo

import android.content.SharedPreferences
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import api.ApiService2
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import app.product2.ProductEntity
import app.model.ProductCorrectionRequest
import api.dto.FavoriteProductIdsRequest
import api.dto.FavoriteProductRequest
import app.model5.FavoriteProducts
import app.model4.PaginationBrandsEntity
import app.catalog.ProductSearchByIngredientParamsEntity
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import kr.co.dralero.valrazo.data.search.datasource.ByIngredientSearchResultProductPagingSource
import kr.co.dralero.valrazo.data.search.datasource.IngredientSearchResultProductPagingSource
import kr.co.dralero.valrazo.data.search.datasource.SearchBrandProductPagingSource
import kr.co.dralero.valrazo.data.search.datastore.SearchProductTooltipDataStore
import kr.co.dralero.valrazo.data.user.DeleteProductHistoryRequestDto as DeleteProductHistoryRequest
import kr.co.dralero.valrazo.data.user.PostProductHistoryRequestDto
import kr.co.dralero.valrazo.data.user.UserDataManager
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import mapper.toDto
import app.extension.getStringList
import app.product.FilterSortQueryMap
import app.product.ProductCardEntity
import app.product.ProductCorrectionEntity
import app.product.ProductHistoryEntity
import app.product.ProductListSearchByIngredientParams
import app.product.RecommendProductEntity
import app.product.SearchBrandProductResultEntity
import app.product.SearchProductMeta
import app.ingredient2.SearchResultProduct
import app.product.SearchReviewFilters
import app.product.SearchReviewList
import app.product.TextSearchAll
import app.rx.subscribeOnIo
import app.rx.subscribeOnIoObserveOnMain
import recommendation.RecommendationListEntity
import recommendation.RecommendationRepository
import product2.ProductRepository
import search.ProductResponse as ProductHistoryDto
import search.ProductPrediction
import search.TextSearchProduct
import search.toDomain
import app.dto3.BrandDto.Companion.toEntity

/**
 * Implements both ProductRepository and RecommendationRepository as one singleton. Each paging
 * method builds its own Pager and sources per call, so no paging state is shared between calls.
 */
@Singleton
class SearchRepositoryImpl @Inject constructor(
    private val webservice: ApiService2,
    private val sharedPreferences: SharedPreferences,
    private val userDataManager: UserDataManager,
    @DispatcherQualifier(valraZoDispatchers = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase,
    private val searchProductTooltipDataStore: SearchProductTooltipDataStore
) : ProductRepository, RecommendationRepository {

    /**
     * Wraps the Single from getTextSearchProductCountSingle as a one-item flow. A response with no
     * data counts as 0 instead of failing.
     */
    override fun getReviewCount(
        query: String,
        filterMap: Map<String, List<String>>,
    ): Flow<Int> = getTextSearchProductCountSingle(query, filterMap).toObservable().asFlow().flowOn(ioDispatcher)

    /**
     * Throws IllegalStateException inside the Single when data is null, then maps every history
     * item through toDetail.
     */
    @Deprecated(message = "coroutine flow 사용 지향", replaceWith = ReplaceWith(expression = "getProductHistoryFlow()", imports = []))
    override fun getProductHistory(): Single<List<ProductHistoryEntity>> = webservice.productHistory.subscribeOnIo()
        .map { checkNotNull(it.data) }
        .map { response -> response.map { it.toDetail() } }

    /**
     * Emits the success flag from the response meta. A thrown network error ends the flow instead
     * of emitting false, and the request runs in the collector's context because there is no
     * flowOn.
     */
    override fun deleteFavoriteProduct(productId: Int): Flow<Boolean> = flow<Boolean> {
        emit(webservice.deleteFavoriteProduct(productId).meta.isSuccess())
    }

    override fun deleteFavoriteProducts(folderId: Int, productIds: List<Int>): Flow<Boolean> = flow<Boolean> {
        // Removes only the listed product ids from the given folder.
        val response = webservice.deleteFavoriteProducts(folderId, FavoriteProductIdsRequest(productIds))
        emit(response.meta.isSuccess())
    }

    override fun deleteAllFavoriteProducts(folderId: Int): Flow<Boolean> = flow<Boolean> {
        // Uses the same endpoint as the list delete, but the request carries the literal "all" in
        // place of ids.
        val response = webservice.deleteFavoriteProducts(folderId, FavoriteProductIdsRequest("all"))
        emit(response.meta.isSuccess())
    }

    /**
     * Sends the query with the flattened filter map. Null data becomes an IllegalStateException
     * with the message "data null error".
     */
    override fun getCouponDetail(
        query: String,
        queryFilter: FilterSortQueryMap,
    ): Flow<SearchProductMeta> = webservice.getSearchProductMetaInfo(query, queryFilter.toMap()).subscribeOnIo()
        .map { it.data?.toModel() ?: throw IllegalStateException("data null error") }
        .toObservable()
        .asFlow()
        .flowOn(ioDispatcher)

    fun getTextSearchProductSingle(
        page: Int,
        query: String,
        orderId: String,
        filterMap: Map<String, List<String>>,
    ): Single<TextSearchProduct> {
        // Each filter's values are joined with commas, so {"brand": ["3","7"]} is sent as
        // {"brand": "3,7"}. An empty list becomes an empty string.
        val param = filterMap.mapValues { it.value.joinToString(",") }
        return webservice.getTextSearchProducts(page, query, orderId, param).subscribeOn(Schedulers.io()).map { it.toTextSearchProduct() }
    }

    /**
     * Passes the prediction list through as returned, with no mapping.
     */
    fun getProductPredictionsSingle(query: String): Single<List<ProductPrediction>> = webservice.getProductPredictions(query).subscribeOn(Schedulers.io())

    override fun getRecommendKeywords(limit: Int): Flow<List<RecommendProductEntity>> = flow {
        // The request runs inside the flow, so every new collection fetches again.
        val data = checkNotNull(webservice.getRecommendProducts(limit).data)
        emit(data.map { it.toDomain() })
    }.flowOn(ioDispatcher)

    /**
     * Records a product view with an optional referenceId. The response body is dropped, and the
     * Completable only reports completion or error.
     */
    override fun getCartSummary(
        productId: Int,
        referenceId: Int?,
    ): Completable = webservice.postProductHistory(PostProductHistoryRequestDto(productId, referenceId)).subscribeOnIoObserveOnMain().ignoreElement()

    override fun getRecommendations(
        inventoryCode: String,
        productId: Int?,
        type: String,
        experimentConfig: String?,
    ): Flow<RecommendationListEntity> = flow {
        val dto = webservice.getRecommendedProducts(inventoryCode, productId, type, experimentConfig)
        // Missing data throws before the inventory check below runs.
        val data = checkNotNull(dto.data)
        // Only the add-to-cart inventory may come back without products.
        require(inventoryCode == "product-addcart2" || data.isNotEmpty())
        val inventory = dto.meta.inventory.toDomainModel()
        val requestId = dto.meta.requestId
        // Every product is mapped with the same requestId taken from the response meta.
        val products = data.map { it.toDomain(dto.meta.requestId) }
        emit(RecommendationListEntity(inventory = inventory, requestId = requestId, products = products))
    }.flowOn(ioDispatcher)

    /**
     * Runs in the caller's coroutine context. It returns the meta success flag, and exceptions
     * propagate to the caller.
     */
    override suspend fun requestProductCorrection(
        productCorrectionEntity: ProductCorrectionEntity,
    ): Boolean = webservice.submitProductCorrection(productCorrectionEntity.id, ProductCorrectionRequest.fromProduct(productCorrectionEntity)).meta.isSuccess()

    override fun getRecommendationHerb(
        inventoryCode: String,
        productId: Int?,
        type: String,
        experimentConfig: String?,
        offset: Int,
    ): Flow<RecommendationListEntity> = flow {
        // Unlike getRecommendations, this passes an offset, so the caller chooses which slice to
        // fetch.
        val dto = webservice.getExploreRecommendations(inventoryCode, productId, type, experimentConfig, offset)
        val data = checkNotNull(dto.data)
        // An empty list is always rejected here with IllegalArgumentException; there is no
        // inventory exemption.
        require(data.isNotEmpty())
        val inventory = dto.meta.inventory.toDomainModel()
        val requestId = dto.meta.requestId
        // Stays null when the response has no pagination meta.
        val totalCount = dto.meta.pagination?.totalCount
        val products = data.map { it.toDomain(dto.meta.requestId) }
        emit(RecommendationListEntity(inventory, requestId, totalCount, products))
    }

    override fun getFavoriteProductsFlow(
        folderId: Int,
        offset: Int,
        limit: Int,
    ): Flow<FavoriteProducts> = flow {
        val response = webservice.getFavoriteFolderProducts(folderId, offset, limit)
        // A missing pagination block yields a total of 0, but missing data still throws on the
        // next line.
        val totalCount = response.meta.pagination?.totalCount ?: 0
        val data = checkNotNull(response.data)
        emit(FavoriteProducts(totalCount, data.map { it.toProductModel() }))
    }.flowOn(ioDispatcher)

    fun getTextSearchProductCountSingle(
        query: String,
        filterMap: Map<String, List<String>>,
    ): Single<Int> {
        val param = filterMap.mapValues { it.value.joinToString(",") }
        // A null body maps to 0, so an empty response reads the same as zero results.
        return webservice.getTextSearchProductCount(query, param).subscribeOn(Schedulers.io()).map { it.data?.getCountValue() ?: 0 }
    }

    override fun postFavoriteProduct(
        folderId: Int,
        productId: Int,
    ): Flow<Boolean> = flow<Boolean> {
        // Adds a single product to the folder and emits the meta success flag. There is no flowOn.
        emit(webservice.addProductsToFolder(folderId, FavoriteProductRequest(productId)).meta.isSuccess())
    }

    /**
     * The data store read is moved onto the IO dispatcher, so it is safe to call from the main
     * thread.
     */
    override suspend fun isSearchProductTooltipShown(): Boolean = withContext(ioDispatcher) {
        searchProductTooltipDataStore.isSearchProductTooltipShown()
    }

    override suspend fun setSearchProductTooltipShown(shown: Boolean) {
        withContext(ioDispatcher) {
            searchProductTooltipDataStore.setSearchProductTooltipShown(shown)
        }
    }

    override fun getSearchBrands(
        offset: Int,
        limit: Int?,
        categoryCode: String?,
        keyword: String?,
    ): Flow<PaginationBrandsEntity> = flow<PaginationBrandsEntity> {
        // Has no flowOn, so the request runs in the collector's context.
        val page = webservice.searchBrands(offset, limit, categoryCode, keyword)
        val data = checkNotNull(page.data)
        // Both data and pagination must be present. Either one missing throws
        // IllegalStateException.
        val pagination = checkNotNull(page.meta.pagination)
        emit(PaginationBrandsEntity(pagination.toPageInfo(), data.map { it.toEntity() }))
    }

    override fun getTextSearchAll(query: String): Flow<TextSearchAll> = flow {
        val response = webservice.getTextSearchAll(query)
        val data = response.data
        val meta = response.meta
        // The check comes after both fields are read but before any mapping, so null data fails
        // before emit.
        checkNotNull(data)
        // Each section's mapped list is paired with its own count from meta.itemsCount. Only the
        // keyword shortcut may be absent.
        emit(
            TextSearchAll(
                data.brands.map { it.toEntity() },
                meta.itemsCount.brands,
                data.goods.map { it.toModel() },
                meta.itemsCount.goods,
                data.products.map { it.toSummary() },
                meta.itemsCount.products,
                data.reviews.map { it.toDomain() },
                meta.itemsCount.reviews,
                data.searchKeywordShortcut?.toSearchKeywordShortcutEntity(),
            ),
        )
    }.flowOn(ioDispatcher)

    override suspend fun getSearchProductCountByIngredients(params: ProductSearchByIngredientParamsEntity): Int = withContext(ioDispatcher) {
        // Awaits the Rx Single inside the IO context. Null data throws an IllegalStateException
        // whose message matches checkNotNull's.
        return@withContext webservice.getProductCountByIngredients(params.toDto()).await().data?.getCountValue() ?: throw IllegalStateException("Required value was null.")
    }

    override suspend fun getSearchBrandProductPaging(
        brandId: Int,
        pageSize: Int,
        query: String,
        orderId: String,
        filterMap: Map<String, List<String>>,
    ): Pair<Flow<PagingData<ProductEntity>>, StateFlow<SearchBrandProductResultEntity>> {
        // This first source is kept so that its result flow can be returned alongside the pager.
        val pagingSource = SearchBrandProductPagingSource(webservice, brandId, query, orderId, filterMap, getExpectedPointsEarnedIdUseCase, getExpectedPointsEarnedUseCase)
        var current: SearchBrandProductPagingSource? = pagingSource
        // The factory hands back the source built above the first time, then a fresh one each time;
        // the paired resultFlow reports on the first source. prefetchDistance = 1 asks for the
        // next page only when one item from the end, and initialLoadSize = pageSize keeps the
        // first load at one page instead of the library default of three.
        val page = Pager(config = PagingConfig(pageSize = pageSize, prefetchDistance = 1, initialLoadSize = pageSize), pagingSourceFactory = { current?.also { current = null } ?: SearchBrandProductPagingSource(webservice, brandId, query, orderId, filterMap, getExpectedPointsEarnedIdUseCase, getExpectedPointsEarnedUseCase) }).flow
        // Pager.flow is cold, so no page is loaded until the caller collects the first value of
        // the pair.
        return page to pagingSource.searchBrandProductResultFlow
    }

    override fun getSearchResultPaging(
        includeIngredientIds: List<Int>,
        excludeIngredientIds: List<Int>?,
        orderType: String,
        categoryCode: String?,
        filterCode: String?,
        page: Int,
        pageSize: Int,
    ): Pair<Flow<PagingData<SearchResultProduct>>, Flow<Int>> {
        // Included ids are sent comma-joined, so [12, 40] becomes "12,40". The excluded ids go
        // into ingredientName, and null stays null.
        fun newSource() = IngredientSearchResultProductPagingSource(
            webservice = webservice,
            initialPage = page,
            pageSize = pageSize,
            ingredientId = includeIngredientIds.joinToString(","),
            ingredientName = excludeIngredientIds?.joinToString(","),
            orderType = orderType,
            skinType = categoryCode,
            skinConcern = filterCode,
            getExpectedPointsEarnedIdUseCase = getExpectedPointsEarnedIdUseCase,
            getExpectedPointsEarnedUseCase = getExpectedPointsEarnedUseCase,
        )
        // A fresh source replaces an invalidated one, and pageState follows whichever source this
        // pager is loading.
        val sources = MutableStateFlow(newSource())
        // The factory returns the current source while it is still valid. Once that source is
        // invalidated, takeIf yields null, and a new source is built and stored. Storing it makes
        // flatMapLatest switch pageState to the new source.
        val pager = Pager(config = PagingConfig(pageSize = pageSize, prefetchDistance = 1, initialLoadSize = pageSize), pagingSourceFactory = { sources.value.takeIf { !it.invalid } ?: newSource().also { sources.value = it } })
        // flatMapLatest drops the old source's pageState as soon as a replacement is published.
        return Pair(pager.flow, sources.flatMapLatest { it.pageState })
    }

    override fun getSearchResultPagingByCategory(
        categoryId: Int,
        brandId: Int?,
        orderType: String,
        categoryCode: String?,
        filterCode: String?,
        page: Int,
        pageSize: Int,
    ): Pair<Flow<PagingData<SearchResultProduct>>, Flow<Int>> {
        // Builds the same source type as the ingredient search, but categoryId is passed as
        // minPrice and brandId as maxPrice. No ingredient arguments are passed.
        fun newSource() = IngredientSearchResultProductPagingSource(
            webservice = webservice,
            initialPage = page,
            pageSize = pageSize,
            minPrice = categoryId,
            maxPrice = brandId,
            orderType = orderType,
            skinType = categoryCode,
            skinConcern = filterCode,
            getExpectedPointsEarnedIdUseCase = getExpectedPointsEarnedIdUseCase,
            getExpectedPointsEarnedUseCase = getExpectedPointsEarnedUseCase,
        )
        val sources = MutableStateFlow(newSource())
        // Follows the same reuse-until-invalid rule as the ingredient pager.
        val pager = Pager(config = PagingConfig(pageSize = pageSize, prefetchDistance = 1, initialLoadSize = pageSize), pagingSourceFactory = { sources.value.takeIf { !it.invalid } ?: newSource().also { sources.value = it } })
        return Pair(pager.flow, sources.flatMapLatest { it.pageState })
    }

    override fun getIngredientSearchResultPaging(
        params: ProductListSearchByIngredientParams,
    ): Pair<Flow<PagingData<SearchResultProduct>>, Flow<Int>> {
        fun newSource() = ByIngredientSearchResultProductPagingSource(webservice, params, getExpectedPointsEarnedIdUseCase, getExpectedPointsEarnedUseCase)
        val sources = MutableStateFlow(newSource())
        // Both the page size and the initial load use params.limit, so the first load is one page.
        val config = PagingConfig(pageSize = params.limit, prefetchDistance = 1, initialLoadSize = params.limit)
        val page = Pager(config = config, pagingSourceFactory = { sources.value.takeIf { !it.invalid } ?: newSource().also { sources.value = it } }).flow
        // Page numbers come from pageNumberFlow of whichever source is current.
        return Pair(page, sources.flatMapLatest { it.pageNumberFlow })
    }

    /**
     * Clears the whole view history by sending "all" instead of ids.
     */
    fun deleteProductHistory(): Completable = webservice.deleteProductHistory(DeleteProductHistoryRequest("all")).subscribeOnIo().ignoreElement()

    /**
     * Ids are joined with commas, so [5, 9] is sent as "5,9", and an empty list sends an empty
     * string.
     */
    fun deleteProductHistories(productIds: List<Int>): Completable =
        webservice.deleteProductHistory(DeleteProductHistoryRequest(productIds.joinToString(","))).subscribeOn(Schedulers.io()).ignoreElement()

    override fun getSearchReviewFilters(query: String): Flow<SearchReviewFilters> = flow {
        // Null data throws before toModel is called.
        emit(checkNotNull(webservice.getReviewFilters(query).data).toModel())
    }.flowOn(ioDispatcher)

    override fun getSearchReviews(
        query: String,
        order: String,
        filters: Map<String, String>,
        nextToken: String,
    ): Flow<SearchReviewList> = flow {
        val response = webservice.searchReviews(query, order, filters, nextToken)
        val searchReviewListDto = response.data
        val reviewPageInfo = response.meta.reviewPagination
        checkNotNull(searchReviewListDto)
        // An absent reviewPagination yields an empty token rather than null, so SearchReviewList
        // always receives a string.
        val token = reviewPageInfo?.nextToken ?: ""
        emit(SearchReviewList(token, searchReviewListDto.map { it.toDomain() }))
    }.flowOn(ioDispatcher)

    override fun getSearchReviewsCount(
        query: String,
        filters: Map<String, String>,
    ): Flow<Int> = flow {
        // Only the count field of the response is emitted.
        val countResponseDto = checkNotNull(webservice.getSearchReviewCount(query, filters).data)
        emit(countResponseDto.count)
    }.flowOn(ioDispatcher)

    /**
     * The function body does no work when called. The request runs on each collection, in the
     * collector's context because there is no flowOn.
     */
    override suspend fun getProductHistoryFlow(): Flow<List<ProductCardEntity>> = flow<List<ProductCardEntity>> {
        val productHistory = webservice.getProductHistorySuspend()
        val productHistoryDto = checkNotNull(productHistory.data)
        emit(ProductHistoryDto.toSummaries(productHistoryDto))
    }

    /**
     * Reads the stored keyword list through the getStringList extension under the shared key.
     */
    fun getRecentKeywords(): List<String> = sharedPreferences.getStringList(SEARCH_RECENT_KEYWORDS_KEY)

    fun addRecentKeyword(keyword: String) {
        // The new keyword is put at the front of the stored list; the handling of duplicates is
        // left to UserDataManager.
        userDataManager.prependToStringList(sharedPreferences, SEARCH_RECENT_KEYWORDS_KEY, keyword)
    }

    /**
     * A null keyword is passed through unchanged to UserDataManager.
     */
    fun removeRecentKeyword(keyword: String?) {
        userDataManager.removeFromStringList(sharedPreferences, SEARCH_RECENT_KEYWORDS_KEY, keyword)
    }

    /**
     * Removing the key clears the whole list, and apply writes the change to disk asynchronously.
     */
    fun clearRecentKeywords() = with(sharedPreferences.edit()) {
        remove(SEARCH_RECENT_KEYWORDS_KEY)
        apply()
    }

    companion object {
        /**
         * The single preference key shared by the four recent-keyword methods.
         */
        const val SEARCH_RECENT_KEYWORDS_KEY: String = "searchRecentKeywords"
    }
}
