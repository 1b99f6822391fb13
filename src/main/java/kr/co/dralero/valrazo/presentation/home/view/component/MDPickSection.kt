/*
 * Renders a list of pick entries as one full-width column on the section background, with
 * horizontal padding and impression tracking on each entry and thin horizontal dividers between
 * entries. Clicks and impressions go straight to the caller's callbacks, and the composable keeps
 * no state of its own. An empty list renders nothing. The preview builds two picks from one sample
 * goods record, the second sold out with zero points.
 */
package kr.co.dralero.valrazo.presentation.home.view.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.shopping.model.MDPick
import app.shopping.model.SaleGoods
import app.shopping.model.SaleGoodsBadge
import app.draridex.DrariDexGoods
import app.goods.entity.GoodsType
import app.enums.ViewEnums
import app.ui.theme.MaterialColors
import divider.Divider
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression

/**
 * The caller's modifier is applied only to the outer column; each item starts from a fresh
 * Modifier, so the caller's padding or size never reaches individual entries.
 */
@Composable
fun MDPickSection(
    mdPicks: List<MDPick>,
    onItemClick: (Int, MDPick) -> Unit,
    onImpression: (Int, MDPick) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Returning before the Column means an empty list leaves no background or empty container in
    // the layout.
    if (mdPicks.isEmpty()) return

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialColors.sectionBackground()),
    ) {
        // Each click and impression reports the pick's position in mdPicks together with the pick
        // itself. The impression is identified by the pick's pickId.
        mdPicks.forEachIndexed { index, mdPick ->
            MDPickItem(
                mdPick = mdPick,
                onClick = { onItemClick(index, mdPick) },
                modifier = Modifier.padding(horizontal = 20.dp).trackImpression(
                    key = mdPick.pickId,
                    onImpression = { _ -> onImpression(index, mdPick) },
                ),
            )
            // Dividers go only between items: with 3 picks, indexes 0 and 1 get one and index 2
            // (size - 1) does not, giving 2 dividers.
            if (index < mdPicks.size - 1) {
                Divider(
                    thickness = ViewEnums.Thickness.THIN,
                    orientation = ViewEnums.Orientation.HORIZONTAL,
                    modifier = Modifier.padding(horizontal = 20.dp),
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun MDPickSectionPreview() {
    val saleGoods = SaleGoods(
        goodsId = 1,
        goodsName = "샘플브랜드 1025 독도 토너",
        imageUrl = "https://image.example/goods/sample.jpg",
        discountRate = 30,
        discountPrice = 12600,
        originalPrice = 18000,
        brandName = "샘플브랜드",
        badges = listOf(SaleGoodsBadge.LOWEST_PRICE),
        primaryBadges = listOf(SaleGoodsBadge.LOWEST_PRICE),
        secondaryBadges = listOf(SaleGoodsBadge.FREE_DELIVERY),
        stamp = null,
        isSoldOut = false,
        reviewCount = 1234,
        reviewAvg = 4.5f,
        type = GoodsType.NORMAL,
        orderableGoodsStat = null,
    )

    // The second pick reuses the first goods record through copy with isSoldOut set to true, so
    // the two entries differ only in sold-out state, point value and texts.
    val mdPicks = listOf(
        MDPick(
            pickId = 1,
            title = "건조한 피부를 위한 수분 토너",
            subTitle = "샘플브랜드 1025 독도 토너 200ml",
            pointGoods = DrariDexGoods(
                goods = saleGoods,
                point = 500,
            ),
        ),
        MDPick(
            pickId = 2,
            title = "품절된 인기 상품",
            subTitle = "품절 테스트용 상품",
            pointGoods = DrariDexGoods(
                goods = saleGoods.copy(isSoldOut = true),
                point = 0,
            ),
        ),
    )

    // No-op callbacks are enough here because the preview only shows the layout.
    MDPickSection(
        mdPicks = mdPicks,
        onItemClick = { _, _ -> },
        onImpression = { _, _ -> },
    )
}
