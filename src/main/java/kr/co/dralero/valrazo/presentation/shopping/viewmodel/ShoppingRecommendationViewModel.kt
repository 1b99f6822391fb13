/*
 * Builds the state for a shopping recommendation screen from two sources: ten inventory sections
 * fetched in parallel, each paired with its expected reward points, and a paged AI-picked goods
 * list. Both are kept in separate lists, and every change republishes their concatenation,
 * sections first, as one Result state. refresh resets the state to Empty, then runs both loaders
 * concurrently. fetchMoreItems asks for the next AI page, using the number of AI goods already
 * held as the offset. View intents are forwarded unchanged through a LiveData event stream.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import app.bridge.ViewEvent
import app.entity.DailySpecialsAIMetaEntity
import app.entity.DailySpecialsCacheEntity
import app.screen.MviBaseViewModel
import app.screen.Resource
import common.model.RecommendationItem
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingRecommendationsUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserTokenUseCase
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import recommendation.GetProductsByInventoryUseCase
import recommendation.RecommendationListEntity
import shopping.model.DailySpecialsAIMeta as DailySpecialsAiMeta
import shopping.model.DailySpecialsGoods
import shopping.model.RecommendationList
import shopping.model.RecommendationUiItem
import shopping.model.toDailySpecialsAiMeta
import shopping.model.toDailySpecialsGoods
import shopping.point.model.ExpectedPointsEarned

/**
 * Hilt-injected view model; the IO dispatcher runs every fetch launched here.
 */
@HiltViewModel
class ShoppingRecommendationViewModel @Inject constructor(
    private val getUserNickNameUserCase: GetUserTokenUseCase,
    val getRecommendationsUseCase: GetProductsByInventoryUseCase,
    private val getAIRecommendationUseCase: GetShoppingRecommendationsUseCase,
    @DispatcherQualifier(valraZoDispatchers = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,

    // 포인트 조회
    val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase,
) : MviBaseViewModel() {

    companion object {
        const val DAILY_SPECIALS_AI_PICK = "daily_specials_aipick"
    }

    // region UI Event
    private val mutableEvent = MutableLiveData<Resource<ShoppingRecommendationViewEvent>>()
    /**
     * Each forwarded view intent is wrapped in a Resource before it is posted here.
     */
    val events: LiveData<Resource<ShoppingRecommendationViewEvent>> = mutableEvent
    // endregion 

    // region UI State
    private val mutableState = MutableStateFlow<ShoppingRecommendationState>(ShoppingRecommendationState.Empty)
    /**
     * Starts as Empty; only clearState and publishResult write to it.
     */
    val uiState: StateFlow<ShoppingRecommendationState> = mutableState

    /**
     * Holds at most one RecommendationSectionList, which is replaced on each section fetch.
     * Copy-on-write lets the two concurrent loaders and publishResult touch the lists without
     * extra locking.
     */
    private val shoppingSections = CopyOnWriteArrayList<RecommendationUiItem>()
    /**
     * Accumulates AI pages: an optional nickname title item at the head of the first page, then
     * goods items.
     */
    private val aiRecommendationItems = CopyOnWriteArrayList<RecommendationUiItem>()

    /**
     * Guards fetchMoreItems against overlapping page requests; cleared when a page attempt
     * completes.
     */
    private var _isLoading: Boolean = false
    /**
     * True while fewer AI goods are held than the totalCount reported by the latest page.
     */
    private var _isHasMore: Boolean = false

    val isLoading get() = _isLoading
    val isHasMore get() = _isHasMore
    // endregion

    /**
     * AI 추천 fetch
     */
    private suspend fun fetchAIRecommendation(offset: Int) {
        // Offset 0 means a fresh start, so earlier pages and the more flag are discarded before
        // the request.
        if (offset == 0) {
            aiRecommendationItems.clear()
            _isHasMore = false
        }
        // Stays true until setLoading(false) runs in one of the completion branches below.
        setLoading(true)

        // Only the page request is guarded here; if it throws, the failure branch republishes the
        // current items unchanged.
        runCatching {
            getAIRecommendationUseCase.getShoppingRecommendations(offset = offset)
        }.onSuccess { data: Pair<DailySpecialsAIMetaEntity, DailySpecialsCacheEntity> ->
            val meta = data.first
            val cache: DailySpecialsCacheEntity = data.second
            val goodsList = cache.list
            val totalCount = cache.totalCount

            // 추천 상품 별 기대 적립 포인트
            runCatching {
                // Points for the whole page come from one call; an item's points are looked up by
                // its goods index, defaulting to 0.
                getExpectedPointsEarnedUseCase(
                    getExpectedPointsEarnedIdUseCase.pointsFromGoodsList(goodsList.map { it.goods })
                )
            }.onSuccess { points -> 
                val goodsPointMap = points.toGoodsPointMap()

                // A page is appended only after its points arrive, so goods never appear without
                // their point values.
                val newItems = mutableListOf<RecommendationUiItem>().apply {
                    /**
                     * 첫 페이지이고 상품이 있으면 닉네임 타이틀 추가
                     */
                    if (offset == 0 && goodsList.isNotEmpty()) add(RecommendationUiItem.AIRecommendGoodsTitle(getUserNickNameUserCase.getUserToken()))
                    /**
                     * goods list..
                     */
                    addAll(goodsList.map { RecommendationUiItem.AIRecommendGoods(
                        meta = meta.toDailySpecialsAiMeta(), dailySpecialsGoods = it.toDailySpecialsGoods(goodsPointMap[it.goods.index] ?: 0)
                    ) })
                }

                aiRecommendationItems.addAll(newItems)

                // The title item is excluded from the count. Example: totalCount 50, two pages of
                // 20 goods → 40 < 50, so more remain; after a third page of 10 → 50, no more.
                _isHasMore = aiRecommendationItems.count { it is RecommendationUiItem.AIRecommendGoods } < totalCount
                
                // Publishes for any later page, and for the first page only if it produced items.
                // An empty first page leaves the state as it was, e.g. Empty or the sections-only
                // result.
                if ((offset != 0) || (offset == 0 && aiRecommendationItems.isNotEmpty())) {
                    publishResult(isMoreLoaded = offset != 0)
                }

            }.onFailure { ex -> 
                if (ex is CancellationException || ex !is Exception) throw ex
                // If the points lookup fails, the page's goods are dropped but the current items
                // are still republished. Cancellation and non-Exception throwables are rethrown.
                publishResult(isMoreLoaded = offset != 0)
            }.also { setLoading(false) }
        }.onFailure {
            publishResult(isMoreLoaded = offset != 0)
            setLoading(false)
        }
    }

    /**
     * 추가 조회
     */
    fun fetchMoreItems() {
        // A call made while a page is still loading is dropped, as it would ask for the same offset.
        if (_isLoading) return
        // Set before launching, so a second call arriving before the coroutine starts is already
        // rejected.
        setLoading(true)
        viewModelScope.launch(ioDispatcher) {
            // Offset counts goods only. Example: a title plus 20 goods gives offset 20.
            val offset = aiRecommendationItems.count { it is RecommendationUiItem.AIRecommendGoods }
            fetchAIRecommendation(offset = offset)
        }
    }

    /**
     * 커머스 추천 상품 fetch
     */
    private suspend fun fetchShoppingRecommendations() = withContext(ioDispatcher) {
        // awaitAll returns results in argument order, so list[i] below belongs to the i-th
        // inventory here. Each call returns null on failure, so one bad inventory does not cancel
        // the others.
        val list = awaitAll(
            async { fetchRecommendationWithPoints(inventory = "shopping-custom") },
            async { fetchRecommendationWithPoints(inventory = "shopping-suggestion5") },
            async { fetchRecommendationWithPoints(inventory = "shopping-suggestion7") },
            async { fetchRecommendationWithPoints(inventory = "shopping-suggestion2") },
            async { fetchRecommendationWithPoints(inventory = "shopping-suggestion6") },
            async { fetchRecommendationWithPoints(inventory = "shopping-suggestion") },
            async { fetchRecommendationWithPoints(inventory = "shopping-suggestion3") },
            async { fetchRecommendationWithPoints(inventory = "shopping-suggestion4") },
            async { fetchRecommendationWithPoints(inventory = "shopping-marketing1") },
            async { fetchRecommendationWithPoints(inventory = "shopping-marketing2") },
        ).map { it as? Pair<RecommendationListEntity, ExpectedPointsEarned> }

        // The section list is rebuilt from scratch on each fetch; a section whose fetch failed is
        // passed as null.
        shoppingSections.clear()
        shoppingSections.add(
            0, RecommendationUiItem.RecommendationSectionList(
                personalizedRecommendation = list[0]?.toRecommendationList(inventory = "shopping-custom", experimentConfig = MyFirebase.instance.recommendShoppingCustomJson),
                mdRecommendation = list[1]?.toRecommendationList(inventory = "shopping-suggestion5", experimentConfig = MyFirebase.instance.recommendShoppingSuggestion5Json),
                onlyValraZoRecommendation = list[2]?.toRecommendationList(inventory = "shopping-suggestion7", experimentConfig = MyFirebase.instance.recommendShoppingSuggestion7Json),
                realtimeBestRecommendation = list[3]?.toRecommendationList(inventory = "shopping-suggestion2", experimentConfig = MyFirebase.instance.recommendShoppingSuggestion2Json),
                frugalRecommendation = list[4]?.toRecommendationList(inventory = "shopping-suggestion6", experimentConfig = MyFirebase.instance.recommendShoppingSuggestion6Json),
                dailySpecialRecommendation = list[5]?.toRecommendationList(inventory = "shopping-suggestion", experimentConfig = MyFirebase.instance.recommendShoppingSuggestionJson),
                onePlusOneRecommendation = list[6]?.toRecommendationList(inventory = "shopping-suggestion3", experimentConfig = MyFirebase.instance.recommendShoppingSuggestion3Json),
                hotRankingRecommendation = list[7]?.toRecommendationList(inventory = "shopping-suggestion4", experimentConfig = MyFirebase.instance.recommendShoppingSuggestion4Json),
                marketing1Recommendation = list[8]?.toRecommendationList(inventory = "shopping-marketing1", experimentConfig = MyFirebase.instance.recommendShoppingMarketing1Json),
                marketing2Recommendation = list[9]?.toRecommendationList(inventory = "shopping-marketing2", experimentConfig = MyFirebase.instance.recommendShoppingMarketing2Json),
            )
        )

        // Published with isMoreLoaded false, carrying whatever AI items are held at this moment.
        publishResult()
    }

    // 인벤토리별 추천 상품과 기대 적립 포인트 조회, 실패 시 null
    private suspend fun fetchRecommendationWithPoints(inventory: String): Pair<RecommendationListEntity, ExpectedPointsEarned>? =
        try {
            // Only the first emission of the inventory flow is used.
            val recommendation = getRecommendationsUseCase.fetchProductsByInventory(inventory, null, query = null).first()
            val points = getExpectedPointsEarnedUseCase(
                getExpectedPointsEarnedIdUseCase.pointsFromRecommendations(recommendation.products)
            )
            recommendation to points
        } catch (e: CancellationException) {
            // Cancellation is rethrown so scope cancellation still stops the fetch; any other
            // exception turns the inventory into null.
            throw e
        } catch (e: Exception) {
            null
        }

    /**
     * Merges an inventory response with its points. Both the product-keyed and the goods-keyed
     * point maps go to every item, so each item can resolve its own points.
     */
    private fun Pair<RecommendationListEntity, ExpectedPointsEarned>.toRecommendationList(inventory: String, experimentConfig: String): RecommendationList {
        val info = this.first
        val points = this.second

        val productPointsMap = points.toProductPointMap()
        val goodsPointMap = points.toGoodsPointMap()

        return RecommendationList(
            inventory = inventory,
            experimentConfig = experimentConfig,
            deeplink = info.inventory.moreButtonLink,
            title = info.inventory.title.text,
            highlightKeywords = info.inventory.title.variables ?: emptyMap(),
            subTitle = info.inventory.subTitle ?: "",
            hasMore = info.inventory.hasMore,
            recommendations = info.products.map { RecommendationItem.fromEntity(it, productPointsMap = productPointsMap, goodsPointsMap = goodsPointMap) }
        )
    }

    /**
     * Pull to refresh
     */
    fun refresh(onFinish: () -> Unit) {
        viewModelScope.launch(ioDispatcher) {
            // The UI sees Empty until one of the two loaders publishes.
            clearState()

            // Both loaders run concurrently and each publishes on its own, so the state may
            // briefly show only sections or only AI items.
            awaitAll(
                async { fetchShoppingRecommendations() },
                async { fetchAIRecommendation(offset = 0) },
            )

            // Runs on the IO dispatcher, after both loaders have finished.
            onFinish()
        }
    }

    /**
     * View intent 처리
     */
    fun handleViewEvent(viewEvent: ViewEvent) {
        (viewEvent as? ShoppingRecommendationViewEvent)?.let {
            // Assigning value requires the main thread. Intents of any other ViewEvent type are
            // ignored.
            mutableEvent.value = Resource(it)
        }
    }

    // region inner function
    private fun setLoading(isLoading: Boolean) {
        _isLoading = isLoading
    }

    private fun clearState() {
        mutableState.value = ShoppingRecommendationState.Empty
    }

    /**
     * Serializes the concatenate-and-assign step, since both loaders can publish at the same time.
     */
    @Synchronized
    private fun publishResult(isMoreLoaded: Boolean = false) {
        mutableState.value = ShoppingRecommendationState.Result(items = shoppingSections + aiRecommendationItems, isMoreLoaded = isMoreLoaded)
    }
    // endregion

    sealed interface ShoppingRecommendationViewEvent : ViewEvent {
        data class ClickAIRecommendGoods(
            val index: Int,
            val meta: DailySpecialsAiMeta,
            val dailySpecialsGoods: DailySpecialsGoods,
        ) : ShoppingRecommendationViewEvent

        data class ClickShoppingRecommendGoods(
            val inventory: String? = null,
            val index: Int,
            val goods: RecommendationItem,
        ) :  ShoppingRecommendationViewEvent {
            /**
             * Example: inventory "shopping-suggestion5" gives "recommend_shopping_suggestion5". A
             * null inventory concatenates as the text "null".
             */
            val trackingKey = "recommend_" + inventory?.replace("-", "_")
        }

        data class ClickShoppingRecommendMore(
            val deeplink: String? = null,
            val inventory: String? = null,
            val experimentConfig: String? = null,
        ) :  ShoppingRecommendationViewEvent {
            /**
             * Example: "shopping-custom" gives "recommend_shopping_custom_more".
             */
            val trackingKey = "recommend_" + inventory?.replace("-", "_") + "_more"
        }

        /**
         * Reports where a named section was laid out, using the Compose layout coordinates.
         */
        data class GlobalPositioned(
            val section: String,
            val layoutCoordinates: LayoutCoordinates,
        ) : ShoppingRecommendationViewEvent

        data class ImpressionAIRecommendGoods(
            val index: Int,
            val meta: DailySpecialsAiMeta,
            val dailySpecialsGoods: DailySpecialsGoods,
        ) : ShoppingRecommendationViewEvent

        data class ImpressionShoppingRecommendGoods(
            val inventory: String? = null,
            val index: Int,
            val goods: RecommendationItem,
        ) :  ShoppingRecommendationViewEvent {
            /**
             * Built the same way as the click event's key, so impressions and clicks share one key
             * per inventory.
             */
            val trackingKey = "recommend_" + inventory?.replace("-", "_")
        }
    }

    sealed interface ShoppingRecommendationState {
        data object Empty : ShoppingRecommendationState

        /**
         * isMoreLoaded is true only when the change came from an AI page after the first.
         */
        data class Result(
            val items: List<RecommendationUiItem>,
            val isMoreLoaded: Boolean,
        ) : ShoppingRecommendationState
    }
}
