/*
 * Holds one curator's profile and the group-sale goods shown for them as immutable data. The goods
 * type derives two flags from its numbers, and the outer type reports whether any goods exist.
 */
package productdetail.model

import app.goods.entity.GoodsType
import app.shopping.model.SaleGoodsBadge
import kr.co.dralero.valrazo.presentation.shopping.model.PromotionStamp
import shopping.model.OrderableGoodsStat

data class CuratorSelection(
    val curatorProfile: CuratorProfile,
    val groupSaleGoodsList: List<GroupSaleGoods>
) {
    data class CuratorProfile(
        val curatorId: Int,
        val homeName: String,
        val profileImageUrl: String
    )

    data class GroupSaleGoods(
        val id: Int,
        val imageUrl: String,
        val promotionStamp: PromotionStamp?,
        val name: String,
        val brandName: String,
        val discountRate: Int,
        val discountPrice: Int,
        val originalPrice: Int,
        val badges: List<SaleGoodsBadge>,
        val isSoldout: Boolean,
        val avgRatings: Double,
        val reviewCount: Int,
        val saleGoodsType: GoodsType,
        val orderableGoodsStat: OrderableGoodsStat?,
        val affiliateLinkUrl: String?,
        val affiliateLinkCode: String
    ) {
        /**
         * True only for a count above zero, so zero or a negative count both read as no reviews.
         */
        val hasReviews: Boolean get() = reviewCount > 0
        /**
         * A rate of 0 means no discount, whatever the two prices hold.
         */
        val hasDiscount: Boolean get() = discountRate > 0
    }

    fun hasGroupSaleGoods(): Boolean = groupSaleGoodsList.isNotEmpty()
}
