/*
 * Runs the all-results tab of a text search and publishes the screen state through uiState.
 * search() combines three flows: the search result, whether the user has written a review and an
 * optional banner ad. From them it builds one Success state, with an ordered list of sections and
 * earned points for products and goods. Loading is published when collection starts, and failures
 * publish an error state plus a generic error. checkUserNeedToReview() later re-reads the review
 * flag and patches the current Success state, so it does nothing until a search has succeeded.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import bannerads.AdPlacement
import bannerads.GetBannerAdsRandomAdUseCase
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.viewModelScope
import bannerads.BannerAdsRandomAdEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kr.co.dralero.valrazo.domain.home.usecase.GetEventDetailUseCase
import kr.co.dralero.valrazo.domain.mypage.IsUserWriteReviewUseCase
import kr.co.dralero.valrazo.domain.search.usecase.GetSearchAutoCompleteUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AlvoTorHelper
import app.draridex.DrariDexGoods
import app.screen.MviBaseViewModel
import app.shopping.model.SaleGoods
import weekcheck.WeekChecker

@HiltViewModel
class TextSearchResultAllViewModel @Inject constructor(
    private val getTextSearchAllUseCase: GetSearchAutoCompleteUseCase,
    private val getBannerAdUseCase: GetBannerAdsRandomAdUseCase,
    private val isUserWriteReviewUseCase: IsUserWriteReviewUseCase,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase,
    private val getBrandNotificationTalkBannerUseCase: GetEventDetailUseCase,
    private val valrazoWeekChecker: WeekChecker
): MviBaseViewModel() {
    /**
     * Starts as Loading, so the screen shows a loader before the first search result arrives.
     */
    private val _uiState: MutableStateFlow<TextSearchResultAllState> = MutableStateFlow(TextSearchResultAllState.SearchResultLoading)
    val uiState: StateFlow<TextSearchResultAllState> = _uiState

    /**
     * Nothing in this class reads or writes this map.
     */
    val cachedLayouts = mutableMapOf<String, LayoutCoordinates>()

    private val alvoTorHelper = AlvoTorHelper()

    private fun fetchIsUserNeedToReview() {
        // Any state other than Success makes this return silently. Each emission copies this
        // snapshot, not the live state, and sets isLogSkip to true on the copy.
        val uiState = _uiState.value as? TextSearchResultAllState.Success ?: return
        viewModelScope.launch {
            // The empty catch swallows errors, which leaves the state unchanged.
            isUserWriteReviewUseCase()
                .catch { }
                .collect { isUserWriteReview ->
                    _uiState.value = uiState.copy(isUserNeedToReview = !isUserWriteReview, isLogSkip = true)
                }
        }
    }

    fun checkUserNeedToReview() {
        fetchIsUserNeedToReview()
    }

    fun search(
        query: String,
        useAd: Boolean, // get ad?
    ) {
        // When no ad is wanted, flowOf(null) still gives combine a value so it can emit. A failed
        // ad request also becomes null instead of failing the search.
        val ads: Flow<BannerAdsRandomAdEntity?> = if (useAd) {
            getBannerAdUseCase(AdPlacement.SEARCH_RESULT)
                .toObservable()
                .asFlow()
                .catch { emit(null) }
        } else flowOf(null)

        // Covers exceptions that reach the coroutine itself rather than the flow's catch operator,
        // and reports them the same way.
        val handler = CoroutineExceptionHandler { _, _ ->
            _uiState.value = TextSearchResultAllState.SearchResultError
            emitError(MviBaseViewModel.GenericError())
        }

        viewModelScope.launch(handler) {
            // combine waits until each source has emitted once, then reruns the block on every
            // later emission, so each new value rebuilds the whole list.
            combine(
                getTextSearchAllUseCase(query),
                isUserWriteReviewUseCase(),
                ads
            ) { result, isUserWriteReview, adEntity ->
                val getPoints = async {
                    // The product and goods point lookups run concurrently. An empty list skips
                    // its request and yields an empty map.
                    if (result.products.isEmpty()) emptyMap()
                    else {
                        val expectedPointsIds = getExpectedPointsEarnedIdUseCase.pointsFromOrderProducts(result.products)
                        getExpectedPointsEarnedUseCase(expectedPointsIds).toProductPointMap()
                    }
                }
                val getGoodPoints = async {
                    if (result.goods.isEmpty()) emptyMap()
                    else {
                        val expectedPointsIds = getExpectedPointsEarnedIdUseCase.pointsFromGoodsList(result.goods)
                        getExpectedPointsEarnedUseCase(expectedPointsIds).toGoodsPointMap()
                    }
                }
                // awaitAll keeps argument order, so index 0 holds the product points and index 1
                // the goods points.
                val pointsMaps = awaitAll(getPoints, getGoodPoints)
                val productPointsMap = pointsMaps[0]
                val goodPointsMap = pointsMaps[1]

                val uiList: MutableList<SearchListItem> = mutableListOf()
                if (result.brands.isNotEmpty()) {
                    // The banner is fetched with the last brand's id. Any failure yields null, and
                    // the brand section is still shown.
                    val lastEventId = result.brands.last().id
                    val brandNotificationTalkBanner =
                        runCatching {
                            getBrandNotificationTalkBannerUseCase.getEventDetail(lastEventId)
                        }.getOrNull()

                    uiList.add(
                        SearchListItem.BrandList(
                            result.brands,
                            brandNotificationTalkBanner
                        )
                    )
                }
                // Sections are added in a fixed order: brands, keyword shortcut, goods, products,
                // reviews.
                if (result.searchKeywordShortcut != null) {
                    uiList.add(SearchListItem.KeywordShortcut.fromEntity(result.searchKeywordShortcut!!))
                }
                if (result.goods.isNotEmpty()) {
                    val goods = result.goods.map {
                        // Points are looked up by the goods item's index. Goods missing from the
                        // map get 0.
                        val points = goodPointsMap[it.index] ?: 0
                        DrariDexGoods(SaleGoods.fromEntity(it), points)
                    }
                    uiList.add(SearchListItem.GoodsList(goods))
                }
                if (result.products.isNotEmpty()) {
                    uiList.add(SearchListItem.ProductList(result.products, productPointsMap))
                }
                if (result.reviews.isNotEmpty()) {
                    uiList.add(SearchListItem.ReviewList(result.reviews))
                }
                // EmptyList is added only when no section was added, so it never sits beside
                // another section.
                if (uiList.isEmpty()) {
                    uiList.add(SearchListItem.EmptyList)
                }
                if (adEntity != null) {
                    // the banner goes right after the first item that is not a brand, shortcut or empty item
                    val index = uiList.indexOfFirst { it !is SearchListItem.BrandList && it !is SearchListItem.KeywordShortcut && it !is SearchListItem.EmptyList }
                        .let { if (it > -1) it + 1 else uiList.size }
                    // For example, [BrandList, GoodsList, ReviewList] gives index 1 + 1 = 2, so
                    // the banner follows GoodsList. [EmptyList] matches nothing and returns -1, so
                    // the banner is appended at the end.
                    uiList.add(index, SearchListItem.Banner(adEntity))
                }
                // shouldCheckIsUserWriteReview is the inverse of the review flag.
                // isUserNeedToReview stays false until checkUserNeedToReview() updates it.
                TextSearchResultAllState.Success(
                    valrazoWeekChecker.isValrazoWeek(),
                    goodsTotalCount = result.goodsTotalCount,
                    productsTotalCount = result.productsTotalCount,
                    reviewsTotalCount = result.reviewsTotalCount,
                    lists = uiList,
                    shouldCheckIsUserWriteReview = !isUserWriteReview,
                    isUserNeedToReview = false, isLogSkip = false
                )
            }
                .onStart {
                    // Runs each time collection starts, so a new search replaces any previous
                    // result with Loading.
                    _uiState.value = TextSearchResultAllState.SearchResultLoading
                }
                .catch {
                    // Catches failures from any source or from the building block, publishes the
                    // error state and emits a generic error.
                    _uiState.value = TextSearchResultAllState.SearchResultError
                    emitError(MviBaseViewModel.GenericError())
                }
                .collect { _uiState.value = it }
        }.also(alvoTorHelper::setJob)
    }

    /**
     * Only delegates to the base class.
     */
    public override fun onCleared() {
        super.onCleared()
    }
}
