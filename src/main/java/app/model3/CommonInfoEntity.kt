/*
 * Groups one product's brand, categories, rankings and goods with review figures, plus nullable
 * price, capacity and image.
 */
package app.model3

data class CommonInfoEntity(
    val brand: BrandEntity,
    val categories: List<CategoryEntity>,
    val rankings: List<CategoryRankEntity>,
    val goodsList: List<GoodsEntity>,
    val reviewCount: Int,
    val reviewRatings: Float,
    val price: Int?,
    val capacityWithQuantity: String?,
    val productImageUrl: String?
)
