/*
 * Drives a ranking screen whose tabs (shortcuts) each hold their own ranking list, loading flag
 * and error. Screen events arrive as Intent objects through handleIntent, which changes the single
 * RankingViewState flow and, when the selection changes, asks for products again. refresh must run
 * first: it loads the shortcuts and their ranking types, and only then can the other intents find
 * selected data to act on. Each product request updates only the ShortcutData whose
 * rankingType.index matches its shortcutRankingId. requestTracker holds the job of the latest
 * request.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel

import androidx.lifecycle.viewModelScope
import app.bridge.ExploreEvent
import app.bridge.ViewIntent
import app.model2.ItemInfo
import app.model2.RankingCategory
import app.model2.RankingShortcut
import app.model2.RankingTheme
import app.model2.RankingTypeA
import app.model2.RankingTypeC
import app.model2.findHeaderAfter
import app.model2.toRankingShortcut
import app.model2.toRankingType
import app.product4.RankingDetail
import app.screen.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.rx2.asFlow
import kr.co.dralero.valrazo.domain.ranking.GetCombineRankingProductsUseCase
import kr.co.dralero.valrazo.domain.ranking.GetRankingProductDetailUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AlvoTorHelper
import ranking2.GetRankingByIdUseCase
import ranking2.GetRankingsUseCase

/**
 * Hilt injects the use cases. Intents come in through the handleIntent override from
 * BaseViewModel, and the screen observes uiState and scrollToTopFlow.
 */
@HiltViewModel
class RankingViewModel @Inject constructor(
    val getRankingShortcutsUseCase: GetRankingsUseCase,
    val getRankingTypeUseCase: GetRankingByIdUseCase,
    private val getCombineRankingProductsUseCase: GetCombineRankingProductsUseCase,
    val getRankingProductDetailUseCase: GetRankingProductDetailUseCase,
    val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase,
) : BaseViewModel<RankingViewModel.Intent>() {

    companion object {}

    /**
     * The when in handleIntent covers each subtype of this sealed interface, so adding a subtype
     * makes that when fail to compile until it is handled.
     */
    sealed interface Intent : ViewIntent {
        data object ScrollToTop : Intent

        /**
         * Both ids may be null. A null rankingId lets refresh fall back to shortcut 1 or the first
         * shortcut. rankingDetailId is passed to toRankingType as genderId.
         */
        data class Refresh(val rankingId: Int? = null, val rankingDetailId: Int? = null) : Intent

        data class ShortcutChange(val shortcut: RankingShortcut) : Intent

        data class ThemeChange(val theme: RankingTheme) : Intent

        data class CategoryChange(val category: RankingCategory) : Intent

        data class AttributeChange(val attribute: RankingCategory.Attribute) : Intent

        /**
         * rankingId is sent to the products use case, and shortcutRankingId chooses which
         * ShortcutData receives the result.
         */
        data class GetProducts(
            val isAdvertised: Boolean,
            val isBrandRanking: Boolean,
            val rankingId: Int,
            val shortcutRankingId: Int,
        ) : Intent
    }

    /**
     * loading and error describe the whole screen during refresh. Each ShortcutData keeps its own
     * loading and error for product requests.
     */
    data class RankingViewState(
        val loading: Boolean = false,
        val error: Boolean = false,
        val shortcuts: List<RankingShortcut> = emptyList(),
        val shortcutDatas: List<ShortcutData> = emptyList(),
        val selectedShortcut: RankingShortcut? = null,
    ) : ExploreEvent {
        /**
         * This pairs the two lists by position, so shortcuts[i] must belong to shortcutDatas[i].
         * Example: with shortcuts [A, B, C] and B selected, indexOf gives 1 and this returns
         * shortcutDatas[1]. With no selection, indexOf gives -1 and getOrNull returns null.
         */
        fun findSelectedShortcutData(): ShortcutData? =
            shortcutDatas.getOrNull(shortcuts.indexOf(selectedShortcut))

        data class ShortcutData(
            val rankingType: ItemInfo,
            val loading: Boolean = false,
            val error: Throwable? = null,
            val lastUpdated: String = "",
            val rankingsBeforeBanner: List<RankingDetail> = emptyList(),
            val rankingsAfterBanner: List<RankingDetail> = emptyList(),
        )
    }

    /**
     * This is public and mutable. uiState below exposes the same instance typed as read-only.
     */
    val state: MutableStateFlow<RankingViewState> = MutableStateFlow(RankingViewState())
    val uiState: StateFlow<RankingViewState> = state

    /**
     * refresh and getProducts call cancel() on this before starting a new job, and getProducts
     * registers its new job here. onCleared also calls cancel().
     */
    private val requestTracker = AlvoTorHelper()

    /**
     * This has no replay and no buffer, so emit waits for subscribers, and an event is dropped if
     * nobody is collecting at that moment.
     */
    private val scrollToTopEvents = MutableSharedFlow<Boolean>()
    val scrollToTopFlow: SharedFlow<Boolean> = scrollToTopEvents

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.ShortcutChange -> selectShortcut(intent.shortcut)
            is Intent.ThemeChange -> selectTheme(intent.theme)
            is Intent.Refresh -> refresh(intent.rankingId, intent.rankingDetailId)
            is Intent.CategoryChange -> updateCategory(intent.category)
            is Intent.AttributeChange -> updateAttribute(intent.attribute)
            is Intent.GetProducts -> getProducts(
                intent.isAdvertised, intent.isBrandRanking, intent.rankingId, intent.shortcutRankingId
            )
            is Intent.ScrollToTop -> scrollToTop()
        }
    }

    /**
     * This swaps in selected for every entry with the same rankingType.index. If selected is null,
     * the list comes back with the same elements.
     */
    private fun RankingViewState.replaceShortcutData(
        selected: RankingViewState.ShortcutData?,
    ): List<RankingViewState.ShortcutData> {
        return this.shortcutDatas.map { item ->
            if (
                selected != null &&
                item.rankingType.index == selected.rankingType.index
            ) selected
            else item
        }
    }

    /**
     * For RankingTypeA the attribute is stored per theme, so only the entry for the currently
     * selected theme changes. RankingTypeC holds one attribute directly, and any other type is
     * left as it is.
     */
    fun updateAttribute(attribute: RankingCategory.Attribute) {
        state.update {
            val selected = it.findSelectedShortcutData()?.let { data ->
                when (val type = data.rankingType) {
                    is RankingTypeA -> {
                        data.copy(
                            rankingType = type.copy(
                                selectedThemeDatas = type.selectedThemeDatas.mapValues { (theme, themeData) ->
                                    if (theme == type.selectedTheme) {
                                        themeData.copy(selectedAttribute = attribute)
                                    } else {
                                        themeData
                                    }
                                }
                            )
                        )
                    }

                    is RankingTypeC -> {
                        data.copy(
                            rankingType = type.copy(
                                selectedAttribute = attribute
                            )
                        )
                    }

                    else -> data
                }
            }

            it.copy(
                shortcutDatas = it.replaceShortcutData(selected)
            )
        }

        // This runs after update has committed, so the new request reads the changed attribute.
        emitGetProductsIntentIfReady()
    }

    /**
     * Choosing a category also resets the attribute to the category's first attribute, or null if
     * it has none. It recomputes the parent header from flatCategories: the selected theme's list
     * for RankingTypeA, and the type's own list for RankingTypeC.
     */
    fun updateCategory(category: RankingCategory) {
        state.update {
            val selected = it.findSelectedShortcutData()?.let { data ->
                when (val type = data.rankingType) {
                    is RankingTypeA -> {
                        data.copy(
                            rankingType = type.copy(
                                selectedThemeDatas = type.selectedThemeDatas.mapValues { (theme, themeData) ->
                                    if (theme == type.selectedTheme) {
                                        themeData.copy(
                                            selectedCategory = category,
                                            selectedParentCategory = theme.flatCategories.findHeaderAfter(
                                                category
                                            ),
                                            selectedAttribute = category.attributes.firstOrNull()
                                        )
                                    } else {
                                        themeData
                                    }
                                }
                            )
                        )
                    }

                    is RankingTypeC -> {
                        data.copy(
                            rankingType = type.copy(
                                selectedCategory = category,
                                selectedParentCategory = type.flatCategories.findHeaderAfter(
                                    category
                                ),
                                selectedAttribute = category.attributes.firstOrNull()
                            )
                        )
                    }

                    else -> data
                }
            }

            it.copy(
                shortcutDatas = it.replaceShortcutData(selected)
            )
        }

        emitGetProductsIntentIfReady()
    }

    /**
     * This sends nothing when no ShortcutData is selected. The type's position becomes the
     * rankingId sent to the use case, its index becomes shortcutRankingId, and isEnabled becomes
     * the ad flag, which is false when there is no type.
     */
    fun emitGetProductsIntentIfReady() {
        val selectedShortcut = state.value.selectedShortcut
        val type = state.value.findSelectedShortcutData()?.rankingType
        val isAdvertised = type?.isEnabled ?: false
        val rankingId = type?.position
        val rankingType = type?.index
        if (rankingId == null || rankingType == null) return

        handleIntent(
            Intent.GetProducts(
                isAdvertised = isAdvertised,
                isBrandRanking = selectedShortcut?.isBrandType() ?: false,
                rankingId = rankingId,
                shortcutRankingId = rankingType
            )
        )
    }

    /**
     * Each call requests page 1 with up to 100 items. It cancels the previous request first, so
     * only the latest selection's request keeps running.
     */
    fun getProducts(
        isAdvertised: Boolean,
        isBrandRanking: Boolean,
        rankingId: Int,
        shortcutRankingId: Int,
    ) {
        requestTracker.cancel()
        viewModelScope.launch {
            getCombineRankingProductsUseCase.getCombineRankingProducts(
                rankingId = rankingId,
                isAdExposed = isAdvertised,
                page = 1,
                size = 100
            )
                .toObservable()
                .asFlow()
                .onStart {
                    // onStart runs before the first upstream element. It marks only the target
                    // shortcut as loading and clears its old error, while keeping its old rankings
                    // until new ones arrive.
                    state.update { state ->
                        val shortcutDatas = state.shortcutDatas.map { data ->
                            if (data.rankingType.index == shortcutRankingId) {
                                data.copy(loading = true, error = null)
                            } else data
                        }
                        state.copy(
                            shortcutDatas = shortcutDatas
                        )
                    }
                }
                .let { RankingFlow(it, isBrandRanking, this, this@RankingViewModel, shortcutRankingId) }
                .let { ProductRankingFlow(it, this@RankingViewModel) }
                .catch { throwable ->
                    state.update { state ->
                        val shortcutDatas = state.shortcutDatas.map { data ->
                            if (data.rankingType.index == shortcutRankingId) {
                                data.copy(
                                    loading = false,
                                    error = throwable,
                                    rankingsBeforeBanner = emptyList(),
                                    rankingsAfterBanner = emptyList(),
                                )
                            } else data
                        }
                        state.copy(
                            shortcutDatas = shortcutDatas
                        )
                    }
                }.collect(RankingCollector(this@RankingViewModel, shortcutRankingId))
        }.also(requestTracker::setJob)
    }

    /**
     * The override is widened to public, so code outside the class can also trigger the cancel.
     */
    public override fun onCleared() {
        super.onCleared()
        requestTracker.cancel()
    }

    private fun scrollToTop(){
        // The emit is launched in a coroutine so that handleIntent does not suspend while the
        // event waits for subscribers.
        viewModelScope.launch {
            scrollToTopEvents.emit(true)
        }
    }

    fun refresh(rankingId: Int?, rankingDetailId: Int?) {
        requestTracker.cancel()
        // Everything is cleared before reloading, so findSelectedShortcutData returns null and no
        // product request can be sent until this launch finishes.
        state.update { it.copy(loading = true, error = false, shortcuts = emptyList(), shortcutDatas = emptyList(), selectedShortcut = null) }
        // Any failure in the launch ends loading and sets error; a failed ranking-type fetch
        // gives null (TypeJobLoader) and is dropped below.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            state.update { it.copy(loading = false, error = true) }
        }
        (viewModelScope + exceptionHandler).launch {

            // The shortcuts are awaited right away, because every ranking-type fetch below depends
            // on them.
            val shortcutsDeferred = async { ShortcutsLoader(this@RankingViewModel).load() }
            val shortcuts = shortcutsDeferred.await()

            // 랭킹 타입 정보를 async/await로 수집
            val rankingTypesAsync = shortcuts.map { shortcut ->
                async { TypeJobLoader(this@RankingViewModel, shortcut).load() }
            }
            // jobId is item.count, and uiType is the rankingDetailId of the shortcut whose
            // rankingId equals item.count.
            val rankingTypes: List<ItemInfo> = rankingTypesAsync.awaitAll().mapNotNull { item ->
                item?.toRankingType(
                    jobId = item.count,
                    genderId = rankingDetailId,
                    uiType = shortcuts.firstOrNull { shortcut -> shortcut.rankingId == item.count }?.rankingDetailId
                )
            }

            // Only shortcuts whose rankingId matches a loaded type's index are kept. Both lists
            // follow the order of the original shortcuts, which keeps the positional pairing in
            // findSelectedShortcutData valid.
            val activeShortcuts = shortcuts.filter { it.rankingId in rankingTypes.map { it.index } }.map {
                it.toRankingShortcut()
            }
            // Throwing here sends control to the exception handler, which ends loading and sets
            // error to true.
            if (activeShortcuts.isEmpty()) throw IllegalStateException("Ranking shortcut is empty")

            // This prefers the requested id, then id 1, then the first shortcut. Example: for ids
            // [3, 1, 5] and a rankingId of 7 or null, it picks 1. For ids [3, 5] and a null
            // rankingId, it picks 3.
            val startingShortcut = activeShortcuts.find { it.rankingId == rankingId }
                ?: activeShortcuts.find { it.rankingId == 1 } ?: activeShortcuts.firstOrNull()
            val shortcutDatas = rankingTypes.map { rankingType ->
                RankingViewState.ShortcutData(rankingType)
            }
            state.update { it.copy(
                loading = false,
                shortcuts = activeShortcuts,
                shortcutDatas = shortcutDatas,
                selectedShortcut = startingShortcut
            ) }

            // This fetches products only for the starting shortcut. The other shortcuts are
            // fetched when they are selected.
            emitGetProductsIntentIfReady()
        }
    }

    fun selectShortcut(shortcut: RankingShortcut) {
        state.update { it.copy(selectedShortcut = shortcut) }
        val data = state.value.findSelectedShortcutData()
        // If rankingsBeforeBanner already holds items, the cached list is reused and no request is
        // sent. A shortcut whose last request failed has empty lists, so selecting it sends a new
        // request.
        val dataIsEmpty = data?.rankingsBeforeBanner.isNullOrEmpty()
        if (dataIsEmpty) emitGetProductsIntentIfReady()
    }

    fun selectTheme(theme: RankingTheme) {
        state.update {
            val selected = it.findSelectedShortcutData()?.let { data ->
                val rankingType = data.rankingType

                // Only RankingTypeA has themes, so for other types the theme change is ignored. A
                // request is still sent below either way.
                if (rankingType is RankingTypeA) {
                    data.copy(
                        rankingType = rankingType.copy(
                            selectedTheme = theme,
                        )
                    )
                } else {
                    data
                }
            }

            it.copy(
                shortcutDatas = it.replaceShortcutData(selected)
            )
        }

        emitGetProductsIntentIfReady()
    }
}
