/*
 * Drives the search entrance screen: it loads deal banners and trending best-selling goods into
 * LiveData, and relays the view's click and impression events to callbacks. Each load runs a use
 * case Single, combines its result with a second request in flatMap, and then publishes on the
 * main thread. Both subscriptions are added to the base class's disposables. Events go from an
 * intent through toAction to dispatch, which calls whichever listener lambda the view has
 * assigned. Listeners must be set before events arrive, or those events are silently dropped.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.bridge.UiState
import app.bridge.ViewIntent
import app.entity.PopularDealEventEntity
import app.entity.RecommendEntrance
import app.entrance.EntranceBestSellingGoods as BestSellingGoods
import app.entrance.toBestSellingGoods
import app.image.presentation.ImageSizeProvider
import product.EntranceTrendGoodsEntity as EntranceTrendGoods
import app.rx.observeOnMain
import app.screen.LegacyIntentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kr.co.dralero.valrazo.domain.search.usecase.GetCommerceDataUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.GetPopularDealEventsUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribeSingle
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchProductEntranceViewModel.SearchEntranceAction
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchProductEntranceViewModel.SearchEntranceIntent
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import shopping.model.PopularDealEvents
import java.text.ParseException
import java.text.SimpleDateFormat

@HiltViewModel
class SearchProductEntranceViewModel @Inject constructor(
    private val getSearchTrendsUseCase: GetCommerceDataUseCase,
    private val getPopularDealEventsUseCase: GetPopularDealEventsUseCase,
    private val getImageSizeUseCase: ImageSizeProvider,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase,
) : LegacyIntentViewModel<SearchEntranceIntent, SearchEntranceAction>() {

    /**
     * Holds the formatted update time of the trend data. It becomes an empty string when that time
     * cannot be parsed. It is left unchanged when the trend request fails.
     */
    private val mutableDateLabel = MutableLiveData<String>()
    val dateLabel: LiveData<String> = mutableDateLabel

    /**
     * Best-selling goods with expected points attached. The list becomes empty when either the
     * commerce data or the points request fails.
     */
    private val mutableBestSellingItems = MutableLiveData<List<BestSellingGoods>>()
    val bestSellingItems: LiveData<List<BestSellingGoods>> = mutableBestSellingItems

    /**
     * Banners paired with the image size used to lay them out. It is set to
     * PopularDealEvents.empty() on any error in the banner or size request.
     */
    private val mutableUiState = MutableLiveData<PopularDealEvents>()
    val uiState: LiveData<PopularDealEvents> = mutableUiState

    /**
     * These stay null until the view assigns them. While null, dispatch ignores the matching
     * event.
     */
    var bestSellingClickListener: ((Int, BestSellingGoods) -> Unit)? = null
    var bestSellingImpressionListener: ((Int, BestSellingGoods) -> Unit)? = null

    var shoppingTabBannerClickListener: ((Int, PopularDealEventEntity) -> Unit)? = null
    var shoppingTabBannerImpressionListener: ((Int, PopularDealEventEntity) -> Unit)? = null

    /**
     * Maps each intent to the action of the same name, carrying over its index and payload
     * unchanged. Because the when covers every subclass of the sealed intent type, a new intent
     * fails to compile until it is mapped here.
     */
    override fun toAction(intent: SearchEntranceIntent): SearchEntranceAction =
        when (intent) {
            is SearchEntranceIntent.BestSellingClick -> {
                SearchEntranceAction.BestSellingClick(intent.index, intent.bestSelling)
            }

            is SearchEntranceIntent.BestSellingImpression -> {
                SearchEntranceAction.BestSellingImpression(intent.index, intent.bestSelling)
            }

            is SearchEntranceIntent.ShoppingTabBannerClick -> {
                SearchEntranceAction.ShoppingTabBannerClick(intent.index, intent.banner)
            }

            is SearchEntranceIntent.ShoppingTabBannerImpression -> {
                SearchEntranceAction.ShoppingTabBannerImpression(intent.index, intent.banner)
            }
        }

    /**
     * Invokes the listener that matches the action. A null listener means the event goes nowhere.
     */
    override fun dispatch(action: SearchEntranceAction) {
        when (action) {
            is SearchEntranceAction.BestSellingClick -> {
                bestSellingClickListener?.invoke(action.index, action.bestSelling)
            }

            is SearchEntranceAction.BestSellingImpression -> {
                bestSellingImpressionListener?.invoke(action.index, action.bestSelling)
            }

            is SearchEntranceAction.ShoppingTabBannerClick -> {
                shoppingTabBannerClickListener?.invoke(action.index, action.banner)
            }

            is SearchEntranceAction.ShoppingTabBannerImpression -> {
                shoppingTabBannerImpressionListener?.invoke(action.index, action.banner)
            }
        }
    }

    /**
     * Uses the image size of the first banner's URL for all banners. If the list is empty or the
     * first URL is null, it falls back to emptySizeSingle. Because the size request runs inside
     * flatMap, a size failure also replaces the whole state with the empty value.
     */
    fun loadBanners() {
        getPopularDealEventsUseCase(RecommendEntrance.SEARCH_ENTRANCE)
            .flatMap { bannerList ->
                // Uses the first banner's image size, or the default size when none is available
                bannerList.firstOrNull()?.bannerImageUrl
                    ?.let(getImageSizeUseCase::loadImageSize)
                    ?.map { size ->
                        PopularDealEvents(banners = bannerList, size = size)
                    } ?: getImageSizeUseCase.emptySizeSingle().map { size ->
                    PopularDealEvents(banners = bannerList, size = size)
                }
            }
            .observeOnMain()
            .subscribe(
                { mutableUiState.value = it },
                {
                    mutableUiState.value = PopularDealEvents.empty()
                },
            ).addTo(disposables)
    }

    @SuppressLint("SimpleDateFormat")
    fun loadSearchTrends() {
        // Fetches commerce data, then requests expected points for the goods it contains, and
        // emits the two as a pair so that both are ready at once.
        getSearchTrendsUseCase.getCommerceData()
            .flatMap { searchTrend ->
                getExpectedPointsEarnedUseCase.execute(
                    getExpectedPointsEarnedIdUseCase.pointsFromGoodsList(searchTrend.goodsList.map(EntranceTrendGoods::goods)),
                ).map { pointsMap ->
                    searchTrend to pointsMap.toGoodsPointMap()
                }
            }
            .observeOnMain()
            .subscribeSingle(
                onSuccess = { (searchTrend, pointsMap) ->
                    val inputSdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX")
                    val outputSdf = SimpleDateFormat("yyyy.MM.dd HH시 기준")
                    try {
                        // Parses an ISO offset timestamp such as yyyy-MM-ddTHH:mm:ss+09:00 and
                        // formats it in the device's default time zone. Minutes and seconds are
                        // dropped, so 14:35 shows as "14시 기준". A null result from parse is turned
                        // into a ParseException so that it reaches the same fallback.
                        mutableDateLabel.value = outputSdf.format(
                            inputSdf.parse(searchTrend.updateTime) ?: throw ParseException("Date is null.", 0),
                        )
                    } catch (e: ParseException) {
                        // A bad timestamp only blanks the label. The goods list below is still
                        // published.
                        mutableDateLabel.value = ""
                    }

                    mutableBestSellingItems.value =
                        searchTrend.goodsList.map { it.toBestSellingGoods(isNormalGoodsType = true, pointsMap) }
                },
                onFailure = {
                    mutableBestSellingItems.value = emptyList()
                },
            )
            .addTo(disposables)
    }

    /**
     * Events raised by the view, one for each click or impression on a best-selling item or a
     * banner, each with its position index.
     */
    sealed class SearchEntranceIntent : ViewIntent {
        data class BestSellingClick(
            val index: Int,
            val bestSelling: BestSellingGoods,
        ) : SearchEntranceIntent()

        data class BestSellingImpression(
            val index: Int,
            val bestSelling: BestSellingGoods,
        ) : SearchEntranceIntent()

        data class ShoppingTabBannerClick(
            val index: Int,
            val banner: PopularDealEventEntity,
        ) : SearchEntranceIntent()

        data class ShoppingTabBannerImpression(
            val index: Int,
            val banner: PopularDealEventEntity,
        ) : SearchEntranceIntent()
    }

    /**
     * The actions that toAction produces, mirroring the intents one to one. dispatch handles each
     * of them.
     */
    sealed class SearchEntranceAction : UiState {
        data class BestSellingClick(
            val index: Int,
            val bestSelling: BestSellingGoods,
        ) : SearchEntranceAction()

        data class BestSellingImpression(
            val index: Int,
            val bestSelling: BestSellingGoods,
        ) : SearchEntranceAction()

        data class ShoppingTabBannerClick(
            val index: Int,
            val banner: PopularDealEventEntity,
        ) : SearchEntranceAction()

        data class ShoppingTabBannerImpression(
            val index: Int,
            val banner: PopularDealEventEntity,
        ) : SearchEntranceAction()
    }
}
