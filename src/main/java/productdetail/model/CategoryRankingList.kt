/*
 * Holds a category code together with a list of popular product cards and a popular-product
 * ranking entity.
 */
package productdetail.model

import app.goods.entity.RankingByPopularProductEntity
import app.product.ProductCardEntity

data class CategoryRankingList(
    val categoryCode: String,
    val popularProducts: List<ProductCardEntity>,
    val rankingEntity: RankingByPopularProductEntity
)
