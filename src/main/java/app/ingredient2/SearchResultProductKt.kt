/*
 * Maps a SearchProduct field by field into a SearchResultProduct, converting each ingredient and
 * leaving a null ingredient list null.
 */
package app.ingredient2

import app.product.SearchProduct

fun SearchProduct.toSearchResultProduct(): SearchResultProduct {
    return SearchResultProduct(
        this.id,
        this.name,
        this.reviewCount,
        this.rating,
        this.imageUrl,
        this.price,
        this.volume,
        this.isDiscontinued,
        this.ingredients?.map { it.toSearchResultProductIngredient() },
        this.brand,
        this.score,
        this.goodsInfo.representativeGoods()
    )
}
