package kr.co.dralero.valrazo.domain.shopping.point.usecase

import app.product.ProductCardEntity
import app.entity.SaleGoodsEntity
import app.product2.ProductEntity
import shopping.point.model.ExpectedPointsEarnedIds
import award4.AwardsProductsEntity
import app.ranking.RankingDetailEntity
import app.ranking.RankingDetailsEntity
import javax.inject.Inject
import recommendation.RecommendationsEntity

/**
 * 다양한 타입의 상품 데이터에서 ExpectedPointsEarnedIds를 추출하는 UseCase
 * 각 데이터 타입별로 적절한 ID(상품 ID 또는 굿즈 ID) 분류 로직을 제공
 */
class GetExpectedPointsEarnedIdUseCase @Inject constructor() {

    /**
     * 빈 ExpectedPointsEarnedIds 생성
     */
    fun emptyPoints(): ExpectedPointsEarnedIds {
        // Neither list holds an id. Every other builder here fills only one of the two, except
        // pointsFromRecommendations.
        return ExpectedPointsEarnedIds(
            productIds = emptyList(),
            goodsIds = emptyList()
        )
    }

    /**
     * 굿즈 목록에서 굿즈 ID 추출 (null 항목 제외)
     */
    fun pointsFromGoodsItems(goods: List<ProductEntity.RepresentativeGoodsEntity?>) =
        ExpectedPointsEarnedIds(
            productIds = emptyList(),
            goodsIds = goods.mapNotNull { it?.id }
        )

    /**
     * 상품 카드 - 판매 중인 상품의 상품 ID만 추출
     */
    fun pointsFromOrderProducts(products: List<ProductCardEntity>) =
        ExpectedPointsEarnedIds(
            productIds = products.mapNotNull { if (it.sale) it.productId else null },
            goodsIds = emptyList()
        )

    /**
     * 상품 목록 - 각 상품의 굿즈 ID 추출
     */
    fun pointsFromProductList(products: List<ProductEntity>) =
        ExpectedPointsEarnedIds(
            productIds = emptyList(),
            goodsIds = products.mapNotNull { it.goods.representativeGoods?.id }
        )

    /**
     * 굿즈 다건 - 굿즈 ID 추출
     */
    fun pointsFromGoodsList(goods: List<SaleGoodsEntity>): ExpectedPointsEarnedIds {
        // This uses map, not mapNotNull, so every goods entry yields exactly one id, in input
        // order.
        return ExpectedPointsEarnedIds(
            productIds = emptyList(),
            goodsIds = goods.map { it.index }
        )
    }

    /**
     * 상품 다건 - 각 상품의 굿즈 ID 추출
     */
    fun pointsFromCartProducts(products: List<AwardsProductsEntity>): ExpectedPointsEarnedIds {
        // Products without goodsInfo are dropped, so the result may be shorter than the input.
        return ExpectedPointsEarnedIds(
            productIds = emptyList(),
            goodsIds = products.mapNotNull { it.getGoodsInfo()?.getIdValue() }
        )
    }

    /**
     * 추천 상품 - 추천 다건
     * isProduct + goods 존재 여부에 따른 조건부 추출
     */
    fun pointsFromRecommendations(recommendations: List<RecommendationsEntity>): ExpectedPointsEarnedIds {
        // 추천 상품 ID 추출 - products: isProduct && goodsList.isNullOrEmpty() -> productInfo.id
        val productIds = recommendations.mapNotNull { recommendation ->
            if (recommendation.isProduct && recommendation.product?.goods.isNullOrEmpty()) recommendation.product?.id else null
        }

        // 굿즈 ID 추출 - goods: isProduct ? productInfo.goodsList.first()?.id : goodsInfo.id
        val goodsIds = recommendations.mapNotNull { recommendation ->
            when {
                // A product recommendation gives only its first goods. With a null or empty
                // goodsList it gives nothing here and counts as a product id instead.
                recommendation.isProduct -> recommendation.product?.goods?.firstOrNull()?.id
                else -> recommendation.goods?.id
            }
        }

        // Example: a product with no goods (id 10), a product with goods [5, 6] and non-product
        // goods 7 give productIds [10] and goodsIds [5, 7]. A product with no productInfo lands in
        // neither list.
        return ExpectedPointsEarnedIds(
            productIds = productIds,
            goodsIds = goodsIds
        )
    }

    /**
     * 상품 랭킹 - 랭킹 다건
     */
    fun pointsFromRankingDetails(rankingDetailEntities: List<RankingDetailEntity>) =
        ExpectedPointsEarnedIds(
            productIds = emptyList(),
            goodsIds = rankingDetailEntities.mapNotNull { it.goods?.id }
        )

    /**
     * 상품 랭킹 - 랭킹 다건 (RankingDetailsEntity 래퍼용)
     */
    fun pointsFromRankingDetailsEntity(rankingDetailsEntity: RankingDetailsEntity) =
        ExpectedPointsEarnedIds(
            productIds = emptyList(),
            goodsIds = rankingDetailsEntity.rankings.mapNotNull { it.goods?.id }
        )

}
