package app.goods.entity

import app.entity.OrderableGoodsStatEntity
import app.entity.PromotionStampEntity

/**
 * 큐레이터가 선정한 굿즈 관련 데이터를 담는 Entity
 * */
data class CuratorSelectionEntity(
    val curatorProfile: CuratorProfileEntity,
    val groupSaleGoodsList: List<GroupSaleGoodsEntity>
) {
    /**
     * 추천인(큐레이터) 프로필 정보를 담는 Entity
     * */
    data class CuratorProfileEntity(
        val curatorId: Int,
        val homeName: String,
        val profileImageUrl: String
    )

    /**
     * 추천인 추천 굿즈 정보를 담음(구매가능통계 포함)
     * */
    data class GroupSaleGoodsEntity(
        val id: Int,
        val imageUrl: String,
        val promotionStamp: PromotionStampEntity?,
        val name: String,
        val brandName: String,
        val discountRate: Int,
        val discountPrice: Int,
        val originalPrice: Int,
        val badges: List<String>,
        val isSoldout: Boolean,
        val avgRatings: Double,
        val reviewCount: Int,
        val saleGoodsType: GoodsType,
        val orderableGoodsStat: OrderableGoodsStatEntity?,
        val affiliateLinkUrl : String?,
        val affiliateLinkCode: String,
    )
}
