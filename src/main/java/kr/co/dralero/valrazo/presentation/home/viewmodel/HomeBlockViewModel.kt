/*
 * Builds the home screen's block list. It fetches block metadata, creates one store per supported
 * block type, loads every store and the banner ad store at the same time, and then publishes only
 * the blocks whose stores report a renderable state. Results reach the UI through a StateFlow of
 * HomeBlockViewState. The UI reads each block's content through getBlockStore by blockId, and
 * reads the banner through getBannerAdsStore. Each successful fetch closes and replaces the
 * previous block stores, while the banner store and the shared clock last for the whole view
 * model.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import androidx.lifecycle.viewModelScope
import bannerads.GetBannerAdsRandomAdUseCase
import app.bridge.ExploreEvent
import app.bridge.ViewIntent
import app.deal2.HomeBlockMeta
import app.screen.BaseViewModel
import app.screen.launchJob
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kr.co.dralero.valrazo.domain.home.usecase.GetHomeCategoriesUseCase
import kr.co.dralero.valrazo.domain.home.usecase.GetHomeSectionDetailUseCase
import kr.co.dralero.valrazo.domain.home.usecase.GetHomeSectionItemsUseCase
import kr.co.dralero.valrazo.domain.home.usecase.SearchHomeUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.presentation.home.store.HomeClockProvider
import kr.co.dralero.valrazo.presentation.home.store.HomeStore
import kr.co.dralero.valrazo.presentation.home.store.IntegratedImageBannerBlockStore
import kr.co.dralero.valrazo.presentation.home.store.SalesRankingBlockStore
import kr.co.dralero.valrazo.presentation.home.store.TimeDealSingleBlockStore

@HiltViewModel
class HomeBlockViewModel @Inject constructor(
    private val getHomeBlockMetasUseCase: GetHomeCategoriesUseCase,
    private val getHomeBlockRankingCategoriesUseCase: GetHomeSectionItemsUseCase,
    private val getHomeBlockRankingUseCase: SearchHomeUseCase,
    private val getHomeBlockTimeDealSingleUseCase: GetHomeSectionDetailUseCase,
    private val getBannerAdsRandomAdUseCase: GetBannerAdsRandomAdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase,
) : BaseViewModel<HomeBlockViewModel.Intent>() {
    /**
     * These are the entries of the rendered list. A commerce block carries its meta, while the
     * banner is a bare marker whose content comes from getBannerAdsStore.
     */
    sealed interface BlockItem {
        data class CommerceBlock(val meta: HomeBlockMeta) : BlockItem
        data object IntegratedImageBanner : BlockItem
    }

    sealed interface Intent : ViewIntent {
        data object FetchBlocks : Intent
    }

    private val mutableState: MutableStateFlow<HomeBlockViewState> =
        MutableStateFlow(HomeBlockViewState())
    val state: StateFlow<HomeBlockViewState> = mutableState.asStateFlow()
    /**
     * Keyed by blockId, so a later meta with the same blockId overwrites the earlier store in this
     * map.
     */
    private val blockStores = mutableMapOf<Int, HomeStore<*>>()

    // 컨테이너 레벨에서 단일 시계 관리 (타임딜 블록 스토어들이 공유)
    private val imageBannerStore = HomeClockProvider(viewModelScope)
    /**
     * Created once and reused by every fetch, unlike the block stores, which are rebuilt each
     * time.
     */
    private val bannerAdsStore = IntegratedImageBannerBlockStore(getBannerAdsRandomAdUseCase)

    override fun handleIntent(intent: Intent) = when (intent) {
        Intent.FetchBlocks -> fetchBlocks()
    }

    internal fun getBannerAdsStore() = bannerAdsStore
    internal fun getBlockStore(blockId: Int): HomeStore<*>? = blockStores[blockId]

    fun fetchBlocks() {
        launchJob {
            // Any failure of the metadata call becomes null, which leads to the empty-state branch
            // below.
            val blockMetas = runCatching {
                getHomeBlockMetasUseCase.getHomeCategories()
            }.getOrNull()

            if (blockMetas != null) {
                createBlockStores(blockMetas)

                // 모든 블록 스토어와 배너 스토어를 병렬로 초기화
                loadAllStoresParallel()

                // 초기화 성공한 스토어들만 필터링
                val successBlocks = blockMetas.filter { meta ->
                    blockStores[meta.blockId]?.state?.value?.isRenderable == true
                }

                // successBlocks keeps the server order of blockMetas. Metas of UNKNOWN type never
                // get a store, so they are dropped by the filter above.
                val newBlockItems = successBlocks.buildBlockItems()

                // originMetaItems keeps every meta, including unrenderable ones, so indexOfMetaId
                // gives positions in the full server list rather than in blockItems.
                mutableState.update {
                    it.copy(
                        originMetaItems = blockMetas.toImmutableList(),
                        blockItems = newBlockItems.toImmutableList(),
                        refreshedAt = System.currentTimeMillis()
                    )
                }
            }

            // On failure both lists are emptied and refreshedAt still moves forward, while the
            // stores from the previous fetch stay in blockStores untouched.
            if (blockMetas == null) {
                mutableState.update {
                    it.copy(
                        originMetaItems = persistentListOf(),
                        blockItems = persistentListOf(),
                        refreshedAt = System.currentTimeMillis()
                    )
                }
            }
        }
    }

    private fun createBlockStores(metas: List<HomeBlockMeta>) {
        // Old stores are closed before the map is cleared, so every fetch starts with fresh stores
        // for its metas.
        blockStores.values.forEach { it.close() }
        blockStores.clear()

        metas.forEach { meta ->
            val store = createBlockStore(meta)

            if (store != null) {
                blockStores[meta.blockId] = store
            }
        }
    }

    private fun List<HomeBlockMeta>.buildBlockItems(): List<BlockItem> {
        val blockItems = this.map<HomeBlockMeta, BlockItem> {
            BlockItem.CommerceBlock(it)
        }.toMutableList()

        // 배너가 준비되면 IntegratedImageBanner를 인덱스 2에 추가 (목록이 짧으면 맨 뒤)
        if (bannerAdsStore.state.value.isRenderable) {
            // For example, with 5 blocks the banner becomes the third item (index 2). With 1
            // block, minOf(2, 1) = 1 places it last, and with 0 blocks it is the only item.
            blockItems.add(minOf(2, blockItems.size), BlockItem.IntegratedImageBanner)
        }

        return blockItems.toList()
    }

    /**
     * coroutineScope returns only after every load finishes. If any load throws, its siblings are
     * cancelled and the exception leaves fetchBlocks' job before the state update runs.
     */
    private suspend fun loadAllStoresParallel() = coroutineScope {
        val storeJobs = blockStores.values.map { store ->
            async {
                store.load()
            }
        }
        val bannerJob = async {
            bannerAdsStore.load()
        }
        (storeJobs + bannerJob).awaitAll()
    }

    /**
     * The when covers each BlockType case. UNKNOWN yields null, so no store is registered and that
     * block can never pass the renderable filter.
     */
    private fun createBlockStore(meta: HomeBlockMeta): HomeStore<*>? = when (meta.blockType) {
        HomeBlockMeta.BlockType.RANKING -> SalesRankingBlockStore(
            blockId = meta.blockId,
            getHomeBlockRankingCategoriesUseCase = getHomeBlockRankingCategoriesUseCase,
            getHomeBlockRankingUseCase = getHomeBlockRankingUseCase,
            getExpectedPointsEarnedUseCase = getExpectedPointsEarnedUseCase,
            scope = viewModelScope,
        )
        HomeBlockMeta.BlockType.TIME_DEAL_SINGLE -> TimeDealSingleBlockStore(
            dealEventId = meta.blockId,
            getHomeBlockTimeDealSingleUseCase = getHomeBlockTimeDealSingleUseCase,
            scope = viewModelScope,
            clockProvider = imageBannerStore,
        )

        HomeBlockMeta.BlockType.UNKNOWN -> null
    }

    /**
     * refreshedAt is set on every fetch, so a new state is emitted even when both lists are
     * unchanged.
     */
    data class HomeBlockViewState(
        val originMetaItems: ImmutableList<HomeBlockMeta> = persistentListOf(),
        val blockItems: ImmutableList<BlockItem> = persistentListOf(),
        val refreshedAt: Long = System.currentTimeMillis(),
    ) : ExploreEvent {
        /**
         * Returns -1 when no meta has the given blockId.
         */
        fun indexOfMetaId(blockId: Int): Int =
            originMetaItems.indexOfFirst { it.blockId == blockId }
    }

    companion object {
        const val VERSION: Int = 2
    }
}
