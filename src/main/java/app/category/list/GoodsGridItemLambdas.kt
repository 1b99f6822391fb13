/*
 * Holds three fixed composable grid-cell bodies, each drawing one GoodsGridItem from hard-coded
 * sample values with no click handler. Each body is created once by composableLambdaInstance with
 * its own integer key and tracking off, so every read returns the same instance. On each call a
 * body checks its flag argument and the composer to decide whether to skip, and wraps the item in
 * trace start and end events only while tracing is active. The three bodies differ only in which
 * fields they fill: full, minimal, or full with a reason.
 */
package app.category.list

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import designsystem.productlist.HdsProductListItem
import util.CollectionUtils

object GoodsGridItemLambdas {
    /**
     * This is the fully populated variant. It sets brand, logo, two promotion labels, two price
     * badges, review counts, a measurement of 1234 and a more-products entry with count 8, but
     * leaves reason null.
     */
    val lambda1: Function3<LazyGridItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -181649242,
        false,
        object : Function3<LazyGridItemScope, Composer, Int, Unit> {
            override fun invoke(item: LazyGridItemScope, composer: Composer, index: Int) {
                // The third argument is used as a bit mask, not a position. Masking with 0x11
                // keeps bits 0 and 4, and only the result 16 allows a skip. For example, 0x10
                // gives 16 and may skip, while 0x11 gives 17 and always runs the body. Skipping
                // also needs composer.skipping to be true.
                if (index and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The trace event carries this lambda's key and the flag mask. A separate
                    // isTraceInProgress check after the item closes it.
                    if (isTraceInProgress()) {
                        traceEventStart(-181649242, index, -1, "kr.co.dralero.valrazo.presentation.category.category_explore.view.component.list.ComposableSingletons${'$'}GoodsGridItemKt.lambda-1.<anonymous> (GoodsGridItem.kt:54)")
                    }
                    // The item index is always 0 and onClick is null. The three trailing integers
                    // go to GoodsGridItem positionally, along with the composer.
                    GoodsGridItem(imageUrl = "https://i.pinimg.com/736x/30/1d/d7/301dd7919b7f45601d34231d5e69806f.jpg", title = "제품명/상품명은 최대 두줄까지 표현되며 그 이상은 말줄임으로 표현합니다", price = 4.9f, discountRate = 1234, originPrice = 12345, isWished = null, brandName = "브랜드명", logoImageUrl = "https://images.example/stamp_horizontal.png", showSubscribe = true, promotionLabels = listOf("only스토어", "1+1"), reason = null, priceBadges = CollectionUtils.immutableListOf(HdsProductListItem.PriceBadges.BadgeType.LIMITED, HdsProductListItem.PriceBadges.BadgeType.LOWEST), isStandNow = true, serviceReviewCount = 10, reviewCount = 12345, measurement = 1234, moreProducts = MoreProducts("", 8), onClick = null, index = 0, composer = composer, 920153526, 224688, 394272)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        },
    ) as Function3<LazyGridItemScope, Composer, Int, Unit>

    /**
     * This is the minimal variant: price 0.0f, discount 0, every optional field null, booleans
     * false and counts 0. Only the image, title and original price 12345 are set.
     */
    val lambda2: Function3<LazyGridItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -451043825,
        false,
        object : Function3<LazyGridItemScope, Composer, Int, Unit> {
            override fun invoke(item: LazyGridItemScope, composer: Composer, index: Int) {
                if (index and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-451043825, index, -1, "kr.co.dralero.valrazo.presentation.category.category_explore.view.component.list.ComposableSingletons${'$'}GoodsGridItemKt.lambda-2.<anonymous> (GoodsGridItem.kt:76)")
                    }
                    GoodsGridItem(imageUrl = "https://i.pinimg.com/736x/30/1d/d7/301dd7919b7f45601d34231d5e69806f.jpg", title = "제품명/상품명은 최대 두줄까지 표현되며 그 이상은 말줄임으로 표현합니다", price = 0.0f, discountRate = 0, originPrice = 12345, isWished = null, brandName = null, logoImageUrl = null, showSubscribe = false, promotionLabels = null, reason = null, priceBadges = null, isStandNow = false, serviceReviewCount = 0, reviewCount = 0, measurement = 0, moreProducts = null, onClick = null, index = 0, composer = composer, 28086, 0, 524256)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        },
    ) as Function3<LazyGridItemScope, Composer, Int, Unit>

    /**
     * This matches lambda1 except that reason is non-null and measurement is 0.
     */
    val lambda3: Function3<LazyGridItemScope, Composer, Int, Unit> = composableLambdaInstance(
        1260234542,
        false,
        object : Function3<LazyGridItemScope, Composer, Int, Unit> {
            override fun invoke(item: LazyGridItemScope, composer: Composer, index: Int) {
                if (index and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1260234542, index, -1, "kr.co.dralero.valrazo.presentation.category.category_explore.view.component.list.ComposableSingletons${'$'}GoodsGridItemKt.lambda-3.<anonymous> (GoodsGridItem.kt:85)")
                    }
                    GoodsGridItem(imageUrl = "https://i.pinimg.com/736x/30/1d/d7/301dd7919b7f45601d34231d5e69806f.jpg", title = "제품명/상품명은 최대 두줄까지 표현되며 그 이상은 말줄임으로 표현합니다", price = 4.9f, discountRate = 1234, originPrice = 12345, isWished = null, brandName = "브랜드명", logoImageUrl = "https://images.example/stamp_horizontal.png", showSubscribe = true, promotionLabels = listOf("only스토어", "1+1"), reason = "추천 사유", priceBadges = CollectionUtils.immutableListOf(HdsProductListItem.PriceBadges.BadgeType.LIMITED, HdsProductListItem.PriceBadges.BadgeType.LOWEST), isStandNow = true, serviceReviewCount = 10, reviewCount = 12345, measurement = 0, moreProducts = MoreProducts("", 8), onClick = null, index = 0, composer = composer, 920153526, 28086, 426016)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        },
    ) as Function3<LazyGridItemScope, Composer, Int, Unit>
}
