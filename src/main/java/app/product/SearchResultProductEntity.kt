/*
 * Carries one product row of a search result, with review figures, brand and goods data; price,
 * capacity, ingredients and similarity may be absent.
 */
package app.product

import app.product2.ProductEntity.GoodsEntity
import product.SearchResultProductIngredientEntity as SearchResultIngredient

data class SearchResultProductEntity(
    val id: Int,
    val name: String,
    val reviewCount: Int,
    val reviewAvg: Float,
    val imageUrl: String,
    val price: Int?,
    val capacity: String?,
    val obsolete: Boolean,
    val ingredients: List<SearchResultIngredient>?,
    val brandName: String,
    val goods: GoodsEntity,
    val similarity: Int?
)
