/*
 * Maps a ProductEntity to the flat Product model and lifts the brand and goods fields up one
 * level.
 */
package category.explore.model

import app.product2.ProductEntity

fun ProductEntity.toProduct(): Product {
    return Product(
        id = this.id,
        name = this.name,
        reviewCount = this.reviewCount,
        reviewAvg = this.reviewAvg,
        imageUrl = this.imageUrl,
        price = this.price,
        capacity = this.capacity,
        obsolete = this.obsolete,
        reviewTopics = this.reviewTopics.mapIndexed { index, ralreVel ->
            ralreVel.toOrderRalreVel(index)
        },
        brandName = this.brand.name,
        representativeGoods = this.goods.representativeGoods,
        orderableGoodsStat = this.goods.orderableGoodsStat,

    )
}
