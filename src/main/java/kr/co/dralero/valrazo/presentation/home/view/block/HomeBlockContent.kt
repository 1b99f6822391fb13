/*
 * Draws one home-screen block picked by the block type in its metadata. It looks up the block's
 * store by id and passes that store's state and the caller's callbacks to the matching block
 * composable. For ranking blocks, a category click goes to the store before the caller's callback
 * runs, and retry reloads the store. Time-deal blocks pass their callbacks straight through. If no
 * store of the right kind is found, nothing is drawn.
 */
package kr.co.dralero.valrazo.presentation.home.view.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.LayoutCoordinates
import app.deal2.HomeBlockMeta
import app.deal2.HomeBlockRankingCategoryEntity
import app.deal2.SalesRankingBlockEntity
import app.deal2.TimeDealSingleBlockEntity
import kr.co.dralero.valrazo.presentation.home.store.HomeStore
import kr.co.dralero.valrazo.presentation.home.store.SalesRankingBlockStore
import kr.co.dralero.valrazo.presentation.home.store.TimeDealSingleBlockStore

/**
 * Every callback defaults to a no-op, so callers pass only the events they handle.
 */
@Composable
fun HomeBlockContent(
    blockMeta: HomeBlockMeta,
    getStore: (Int) -> HomeStore<*>?,
    onPositioned: (LayoutCoordinates) -> Unit = {},
    onEmptyClick: () -> Unit = {},
    onCategoryClick: (category: HomeBlockRankingCategoryEntity) -> Unit = {},
    onGoodsImpression: (goods: SalesRankingBlockEntity.GoodsEntity, position: Int) -> Unit = { _, _ -> },
    onGoodsClick: (goods: SalesRankingBlockEntity.GoodsEntity, position: Int) -> Unit = { _, _ -> },
    onEmptyAction: () -> Unit = {},
    onIndexChange: (index: Int) -> Unit = {},
    onItemLongClick: (goods: TimeDealSingleBlockEntity.GoodsEntity) -> Unit = {},
    onItemClick: (goods: TimeDealSingleBlockEntity.GoodsEntity) -> Unit = {},
) {
    // Fires onEmptyClick once the category section is no longer visible
    val onCategoryVisibilityChange: (Boolean) -> Unit = {
        if (!it) {
            // Only a false value calls onEmptyClick and a true value is ignored, so every false
            // report from the ranking block's scroll-in-progress signal triggers it again.
            onEmptyClick.invoke()
        }
    }

    when (blockMeta.blockType) {
        HomeBlockMeta.BlockType.RANKING -> {
            // The safe cast gives null when getStore returns null or a store of another kind
            // registered under this id, and the block is then skipped instead of throwing.
            val store = getStore.invoke(blockMeta.blockId) as? SalesRankingBlockStore
            store?.let {
                // selectCategory is called on the store before the caller's onCategoryClick
                // receives the same category.
                SalesRankingBlock(
                    blockState = store.state,
                    scrollState = store.listState,
                    onCategoryClick = {
                        store.selectCategory(category = it)
                        onCategoryClick.invoke(it)
                    },
                    onRetry = {
                        store.reload()
                    },
                    onScrollChanged = onPositioned,
                    onScrollInProgressChanged = onCategoryVisibilityChange,
                    onProductShown = onGoodsImpression,
                    onProductClick = onGoodsClick,
                    onEmptyGoodsClick = onEmptyAction
                )
            }
        }

        HomeBlockMeta.BlockType.TIME_DEAL_SINGLE -> {
            val store = getStore.invoke(blockMeta.blockId) as? TimeDealSingleBlockStore
            store?.let {
                // The caller's onItemLongClick is passed as the block's onItemAction parameter.
                TimeDealSingleBlock(
                    blockState = store.state,
                    onIndexChange = onIndexChange,
                    onItemAction = onItemLongClick,
                    onItemClick = onItemClick,
                )
            }
        }

        HomeBlockMeta.BlockType.UNKNOWN -> {
            // Unknown block types render nothing
        }
    }
}
