/*
 * Builds a fixed two-cell sample row. lambda2 draws a full-width GoodsGridRow of two cells spaced
 * 16.dp apart and passes lambda1 as the content of each cell. lambda1 receives the cell number and
 * draws a fully populated GoodsGridItem for cell 0 and a minimal one for any other cell. Both
 * lambdas are created once by composableLambdaInstance with their own keys, and each skips its
 * body when its flags and the composer allow it.
 */
package app.category.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import designsystem.productlist.HdsProductListItem
import util.CollectionUtils

object GoodsGridRowLambdas {
    val lambda1: Function3<Int, Composer, Int, Unit> = composableLambdaInstance(
        -227443487,
        false,
        object : Function3<Int, Composer, Int, Unit> {
            override fun invoke(index: Int, composer: Composer, roundsOfItem: Int) {
                // dirty starts as the caller's flags and may gain one bit about index before the
                // skip test reads it.
                var dirty = roundsOfItem
                // Marks whether index changed when the caller left its state undecided
                if (roundsOfItem and 0x6 == 0) {
                    dirty = roundsOfItem or if (composer.changed(index)) 0x4 else 0x2
                }
                // Masking with 0x13 keeps bits 0, 1 and 4, and only 18 (0x12) can skip. With
                // caller flags 0x10 and an unchanged index, dirty becomes 0x12 and the call may
                // skip. If index changed, dirty becomes 0x14, the mask gives 16, and the body runs
                // again.
                if (dirty and 0x13 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // The trace receives dirty rather than the raw flags, so it includes the
                        // index check.
                        traceEventStart(-227443487, dirty, -1, "kr.co.dralero.valrazo.presentation.category.category_explore.view.component.list.ComposableSingletons${'$'}GoodsGridRowKt.lambda-1.<anonymous> (GoodsGridRow.kt:32)")
                    }
                    // Cell 0 gets the populated item, and every other value gets the minimal one.
                    // Each branch is bracketed by H and D calls, and H gets a different integer in
                    // each branch.
                    if (index == 0) {
                        composer.H(1049343920)
                        GoodsGridItem(imageUrl = "https://i.pinimg.com/736x/30/1d/d7/301dd7919b7f45601d34231d5e69806f.jpg", title = "제품명/상품명은 최대 두줄까지 표현되며 그 이상은 말줄임으로 표현합니다", price = 4.9f, discountRate = 1234, originPrice = 12345, isWished = null, brandName = "브랜드명", logoImageUrl = "https://images.example/stamp_horizontal.png", showSubscribe = true, promotionLabels = listOf("only스토어", "1+1"), reason = null, priceBadges = CollectionUtils.immutableListOf(HdsProductListItem.PriceBadges.BadgeType.LIMITED, HdsProductListItem.PriceBadges.BadgeType.LOWEST), isStandNow = true, serviceReviewCount = 10, reviewCount = 12345, measurement = 0, moreProducts = MoreProducts("", 8), onClick = null, index = 0, composer = composer, 920153526, 28080, 427040)
                        composer.D()
                    } else {
                        composer.H(1050502266)
                        GoodsGridItem(imageUrl = "https://i.pinimg.com/736x/30/1d/d7/301dd7919b7f45601d34231d5e69806f.jpg", title = "제품명/상품명은 최대 두줄까지 표현되며 그 이상은 말줄임으로 표현합니다", price = 0.0f, discountRate = 0, originPrice = 12345, isWished = null, brandName = null, logoImageUrl = null, showSubscribe = false, promotionLabels = null, reason = null, priceBadges = null, isStandNow = false, serviceReviewCount = 0, reviewCount = 0, measurement = 0, moreProducts = null, onClick = null, index = 0, composer = composer, 28086, 0, 524256)
                        composer.D()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        },
    ) as Function3<Int, Composer, Int, Unit>

    /**
     * The LazyItemScope receiver is ignored. Only the Int flags are tested, using the same 0x11
     * skip rule as the grid-cell bodies.
     */
    val lambda2: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        1774784246,
        false,
        object : Function3<LazyItemScope, Composer, Int, Unit> {
            override fun invoke(item: LazyItemScope, composer: Composer, index: Int) {
                if (index and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1774784246, index, -1, "kr.co.dralero.valrazo.presentation.category.category_explore.view.component.list.ComposableSingletons${'$'}GoodsGridRowKt.lambda-2.<anonymous> (GoodsGridRow.kt:27)")
                    }
                    // itemContent reads lambda1 when this body runs, so every recomposition passes
                    // the same cell lambda instance.
                    GoodsGridRow(itemCount = 2, modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp), itemContent = lambda1, composer = composer, 3510, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        },
    ) as Function3<LazyItemScope, Composer, Int, Unit>
}
