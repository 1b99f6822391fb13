package app.ingredient2

import app.product2.ProductEntity

/**
 * 검색 결과 제품
 */
data class SearchResultProduct(
    val id: Int,
    val name: String,
    val reviewCount: Int,
    val reviewAvg: Float,
    val imageUrl: String,
    val price: Int?,
    val capacity: String?,
    val obsolete: Boolean,
    val ingredients: List<SearchResultProductIngredient>?,
    val brandName: String,
    val similarity: Int?,
    val representativeGoods: ProductEntity.RepresentativeGoodsEntity?,
)
