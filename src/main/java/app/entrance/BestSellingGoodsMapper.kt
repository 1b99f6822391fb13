package app.entrance

import app.goods.entity.GoodsType
import app.draridex.DrariDexGoods
import product.EntranceTrendGoodsEntity as EntranceTrendGoods
import app.shopping.model.SaleGoods

/**
 * EntranceTrendGoods -> EntranceBestSellingGoods 변환
 *
 * @param isNormalGoodsType true면 상품 타입을 NORMAL로 고정합니다.
 * @param goodsPointsMap goodsId → pointGrade 맵
 */
fun EntranceTrendGoods.toBestSellingGoods(
    isNormalGoodsType: Boolean = false,
    goodsPointsMap: Map<Int, Int>,
): EntranceBestSellingGoods {
    // 1. GoodsItem -> SaleGoods -> DrariDexGoods 변환
    val saleGoods = SaleGoods.fromEntity(goods).copy(
        type = if (isNormalGoodsType) GoodsType.NORMAL else goods.type,
    )
    // Goods missing from goodsPointsMap get pointGrade 0.
    val pointGoods = DrariDexGoods(
        goods = saleGoods,
        point = goodsPointsMap[saleGoods.goodsId] ?: 0,
    )

    // 2. 트렌드 정보 변환
    val isBap = rank == null
    // isBap is true exactly when rank is null, since both come from rankValue.
    val rank = rank?.toRank()

    return EntranceBestSellingGoods(
        pointGoods = pointGoods,
        isBap = isBap,
        rank = rank,
    )
}

/**
 * RankEntity -> EntranceBestSellingGoods.Rank 변환
 *
 * 변동값이 null이면 신규 진입으로 판단 (rankingChangeValue == null)
 */
fun EntranceTrendGoods.RankEntity.toRank(): EntranceBestSellingGoods.Rank {
    // A null change becomes 0 with isNew true, so ranking 3 with no change gives Rank(3, 0, true).
    return EntranceBestSellingGoods.Rank(
        ranking = ranking,
        rankingChange = rankingChange ?: 0,
        isNew = rankingChange == null,
    )
}
