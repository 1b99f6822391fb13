/*
 * Renders one row of a lazy recommendation list, drawing the item at the given index as either a
 * product card or a normal goods card depending on its isProduct flag. Both kinds of card sit
 * inside a modifier that reports clicks and impressions to the caller's callbacks with the item
 * and its index. The card's own onClick writes the item's product and goods ids into the two
 * shared MutableState holders and then opens the bottom sheet, so anything reading those states
 * has the ids before the sheet shows.
 */
package kr.co.dralero.valrazo.presentation.recommendation.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.shopping.model.SaleGoodsBadge
import divider.Divider
import app.enums.ViewEnums
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState
import lazylist.LazyItemContent
import app.category.list.NormalGoodsListItem
import app.category.list.RalreVelBadge
import app.category.list.ProductListItem
import designsystem.productlist.HdsProductListItem
import common.model.RecommendationItem

/**
 * Draws list rows from items, where the Divider check measures the index against recommendations
 * instead.
 */
class RecommendationHerbItemContent(
    private val items: List<RecommendationItem>,
    private val onClickItem: (RecommendationItem, Int) -> Unit,
    private val onImpressionItem: (RecommendationItem, Int) -> Unit,
    private val activity: RecommendationHerbActivity,
    private val sheetState: BottomSheetState,
    private val recommendations: List<RecommendationItem>,
    private val productIdDelegate: MutableState<String>,
    private val goodsIdDelegate: MutableState<String>
) : LazyItemContent{

    @Composable
    override fun invoke(lazyScope: LazyItemScope, idx: Int) {
        // idx must be a valid index into items, or this throws.
        val item = items[idx]
        if (item.isProduct) {

            val imageUrl = item.thumbnailUrl
            val reason = item.reason
            val productName1 = reason
            val imageUrl1 = imageUrl
            val awardInfo = item.awardInfo
            val brandName1 = item.brandName
            val productName = item.productName
            // Missing review data becomes zero, so an item with no reviews shows a rating of 0 and
            // a count of 0.
            val totalAverageScore = item.reviewAverage ?: 0f
            val totalReviewCount = item.reviewCount ?: 0
            val originalPrice = item.regularPrice
            val capacityDescription = item.productCapacity
            val salePrice = item.discountPrice
            val discountRate = item.discountRate
            val capacityNumber = item.goodsCapacity
            val goodsName1 = productName1
            val expectedPointEarned = item.expectedPointEarned
            val imageUrl2 = imageUrl1
            val productName2 = productName
            val promotionTag = awardInfo
            val reviewTopics = item.reviewTopics
            val adPurchaseId1 = item.adPurchaseId
            // Each review topic becomes one badge, in the same order, and an empty topic list
            // gives no badges.
            val ralreVelBadges = reviewTopics.map { RalreVelBadge(name = it) }
            val swatchProducts = item.moreProducts
            val adId = item.id
            // The lambda captures this row's item and idx, so the callback receives the position
            // as drawn.
            val clickModifier = Modifier.clickable { onClickItem(item, idx) }
            // Because clickable comes before padding, the 20 dp padding is inside the clickable
            // area, so the whole padded row responds to taps.
            val impressionModifier = clickModifier.trackImpression(adId) { onImpressionItem(item, idx) }.padding(20.dp)

            // The card's onClick sets both id states before it launches show(), so the sheet
            // already sees this item's ids when it opens.
            ProductListItem(
                thumbnailImageUrl = imageUrl2,
                productName = productName2,
                rating = totalAverageScore,
                reviewCount = totalReviewCount,
                modifier = impressionModifier,
                recommendationReason = goodsName1,
                awardInfo = promotionTag,
                brandName = brandName1,
                price = originalPrice,
                capacity = capacityDescription,
                discountRate = salePrice,
                unit = capacityNumber,
                originalPrice = discountRate,
                point = expectedPointEarned,
                badges = ralreVelBadges,
                moreProducts = swatchProducts,
                onClick = {
                    productIdDelegate.value = item.productId
                    goodsIdDelegate.value = item.goodsId
                    activity.lifecycleScope.launch { sheetState.show() }
                },
                adPurchaseId = adPurchaseId1
            )
        } else {
            // Non-product items take a different card, with stock state, stamp, free-shipping flag
            // and price badges.
            val imageUrl = item.thumbnailUrl
            val stampValue = item.stamp
            val isOutOfStock = item.outOfStock
            val reviewBadgeText = item.badgeLabels
            val reason = item.reason
            val goodsName = reason
            val imageUrl1 = imageUrl
            val brandName1 = item.brandName
            val productName = item.productName
            val totalAverageScore = item.reviewAverage ?: 0f
            val totalReviewCount = item.reviewCount ?: 0
            val originalPrice = item.priceBadges
            // Maps sale badges to list badge types and drops any it does not know. For example,
            // [LOWEST_PRICE, other, LIMITIED_PRICE] becomes [LOWEST, LIMITED].
            val badgesForToday = ArrayList<HdsProductListItem.PriceBadges.BadgeType>()
            for (element in originalPrice) {
                val badgeType = when (element) {
                    SaleGoodsBadge.LOWEST_PRICE -> HdsProductListItem.PriceBadges.BadgeType.LOWEST
                    SaleGoodsBadge.LIMITIED_PRICE -> HdsProductListItem.PriceBadges.BadgeType.LIMITED
                    else -> null
                }
                if (badgeType != null) {
                    badgesForToday.add(badgeType)
                }
            }
            // The card takes an immutable list, so the temporary ArrayList is turned into one
            // here.
            val badges = badgesForToday.toImmutableList()
            // Missing prices and rates default to 0 here, unlike the product branch, which passes
            // them through as they are.
            val salePrice = item.regularPrice ?: 0
            val discountRate = item.discountRate ?: 0
            val regularPrice = item.discountPrice ?: 0
            val isFreeShipping = item.hasFreeDelivery
            val expectedPointEarned = item.expectedPointEarned
            val productName1 = productName
            val swatches = item.moreProducts
            val adPurchaseId1 = item.adPurchaseId
            val clickModifier = Modifier.clickable { onClickItem(item, idx) }

            val adId = item.id
            val impressionModifier = clickModifier.trackImpression(adId) { onImpressionItem(item, idx) }.padding(20.dp)

            // Arguments before adPurchaseId are positional, so their order must match
            // NormalGoodsListItem's parameter order.
            NormalGoodsListItem(
                imageUrl1,
                productName1,
                totalAverageScore,
                totalReviewCount,
                regularPrice,
                impressionModifier,
                goodsName,
                brandName1,
                stampValue,
                isOutOfStock,
                reviewBadgeText,
                badges,
                isFreeShipping,
                discountRate,
                salePrice,
                expectedPointEarned,
                swatches,
                {
                    // Both ids are written before the sheet is shown, so whatever the sheet reads
                    // from these states is already current.
                    goodsIdDelegate.value = item.goodsId
                    productIdDelegate.value = item.productId
                    // show() suspends, so it runs in the activity's lifecycleScope, which is
                    // cancelled when the activity is destroyed.
                    activity.lifecycleScope.launch { sheetState.show() }
                },
                adPurchaseId = adPurchaseId1
            )
        }

        // No divider after the last recommendation
        if (idx != recommendations.size -1){
            // If recommendations is empty, size - 1 is -1, so every row gets a divider.
            Divider(
                thickness = ViewEnums.Thickness.THIN,
                orientation = ViewEnums.Orientation.HORIZONTAL,
                modifier = Modifier.padding(horizontal = 20.dp)
            )
        }
    }
}
