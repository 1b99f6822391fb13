/*
 * Drives one home-screen sales ranking block: load() fetches the block's categories, then the
 * goods for the first one, and publishes the combined result through a StateFlow. Later category
 * changes go through selectCategory, which records the choice, scrolls the list to the top and
 * calls fetchGoods to replace only the title, subtitle and goods. Each goods list is first
 * enriched with expected points. A single Job field holds the running goods fetch, which close()
 * cancels.
 */
package kr.co.dralero.valrazo.presentation.home.store

import androidx.compose.foundation.lazy.LazyListState
import app.deal2.HomeBlockRankingCategoryEntity
import app.deal2.SalesRankingBlockEntity.GoodsEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.home.usecase.GetHomeSectionItemsUseCase
import kr.co.dralero.valrazo.domain.home.usecase.SearchHomeUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import shopping.point.model.ExpectedPointsEarnedIds

internal class SalesRankingBlockStore(
    private val blockId: Int,
    private val getHomeBlockRankingCategoriesUseCase: GetHomeSectionItemsUseCase,
    private val getHomeBlockRankingUseCase: SearchHomeUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase,
    private val scope: CoroutineScope,
) : HomeStore<SalesRankingBlockState> {

    private val mutableState = MutableStateFlow(SalesRankingBlockState())
    override val state = mutableState.asStateFlow()

    val listState = LazyListState()

    /**
     * Holds only the goods fetch started by fetchGoods; load() and the scroll coroutine are not
     * tracked here.
     */
    private var job: Job? = null

    override fun close() {
        job?.cancel()
        job = null
    }

    override suspend fun load() {
        val categories = runSuspendCatching {
            getHomeBlockRankingCategoriesUseCase.getHomeSectionItems(blockId)
        }.getOrNull()
        // A failed lookup and an empty list both hide the whole block, because there is no
        // category to rank by.
        if (categories.isNullOrEmpty()) {
            mutableState.update { it.copy(isRenderable = false) }
            return
        }
        // The first category becomes the initial selection, so reload() and selectCategory work
        // against it afterwards.
        val firstCategory = categories.first()
        runSuspendCatching {
            getHomeBlockRankingUseCase.searchHome(blockId, firstCategory.categoryCode)
        }.onSuccess { block ->
            val goods = applyExpectedPoints(block.goods)
            mutableState.update {
                it.copy(
                    isRenderable = true,
                    title = block.title,
                    subTitle = block.description,
                    selectedCategory = firstCategory,
                    categories = categories.toImmutableList(),
                    goods = goods.toImmutableList(),
                )
            }
        }.onFailure {
            // If the first goods lookup fails, the block is hidden even though categories were
            // found.
            mutableState.update { it.copy(isRenderable = false) }
        }
    }

    // 상품별 예상 적립 포인트를 채움. 조회 실패나 누락 시 0
    private suspend fun applyExpectedPoints(goods: List<GoodsEntity>): List<GoodsEntity> {
        val goodsIds = goods.map { it.id }
        // If the points lookup fails, the map is empty and every item gets 0 instead of the block
        // failing.
        val pointsMap = runSuspendCatching {
            getExpectedPointsEarnedUseCase(
                ExpectedPointsEarnedIds(productIds = emptyList(), goodsIds = goodsIds),
            ).toGoodsPointMap()
        }.getOrDefault(emptyMap())

        return goods.map { item ->
            item.copy(expectedPoint = pointsMap[item.id] ?: 0)
        }
    }

    fun fetchGoods(category: HomeBlockRankingCategoryEntity) {
        // Cancelling the previous fetch stops a slower response for an earlier category from
        // overwriting the goods of the category picked later.
        job?.cancel()
        job = scope.launch {
            fetchGoodsSuspend(category)
        }
    }

    private suspend fun fetchGoodsSuspend(category: HomeBlockRankingCategoryEntity) {
        // The error flag is cleared before the request. On failure the previous goods stay in
        // place and only the flag is set.
        mutableState.update { it.copy(isGoodsError = false) }
        runSuspendCatching {
            getHomeBlockRankingUseCase.searchHome(blockId, category.categoryCode)
        }.onSuccess { block ->
            val goods = applyExpectedPoints(block.goods)
            mutableState.update {
                it.copy(
                    isGoodsError = false,
                    title = block.title,
                    subTitle = block.description,
                    goods = goods.toImmutableList(),
                )
            }
        }.onFailure {
            mutableState.update { it.copy(isGoodsError = true) }
        }
    }

    fun reload() {
        // This does nothing while no category is selected, for example when load() never
        // succeeded.
        mutableState.value.selectedCategory?.let(::fetchGoods)
    }

    fun selectCategory(
        category: HomeBlockRankingCategoryEntity,
    ) {
        // Matching is by id, so choosing the current category again neither refetches nor scrolls.
        if (mutableState.value.selectedCategory?.id == category.id) {
            return
        }

        mutableState.update { it.copy(selectedCategory = category) }
        // The scroll runs in its own coroutine, apart from job, so close() does not cancel it.
        scope.launch {
            listState.scrollToItem(0)
        }
        fetchGoods(category)
    }
}
