/*
 * Pairs a stored count with a list of product cards; the count is a separate value, not the list's
 * size.
 */
package app.model5

import app.product.ProductCardEntity

data class FavoriteProducts(
    val count: Int,
    val products: List<ProductCardEntity>
)
