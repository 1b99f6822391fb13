package category.explore.model

import app.product2.ProductEntity

/**
 * reviewTopics keeps source order: each topic gets its zero-based index as order, so the first is
 * 0, the second 1. Only the brand's name is kept.
 */
fun ProductEntity.toProduct(): Product {
    return Product(
        id = this.getIdValue(),
        name = this.getNameValue(),
        reviewCount = this.getReviewCountValue(),
        reviewAvg = this.getReviewAvgValue(),
        imageUrl = this.getImageUrlValue(),
        price = this.getPriceValue(),
        capacity = this.getCapacityValue(),
        obsolete = this.getObsoleteValue(),
        reviewTopics = this.getReviewTopicsValue().mapIndexed { index, ralreVel ->
            ralreVel.toOrderRalreVel(index)
        },
        brandName = this.getBrandValue().getName(),
        representativeGoods = this.getGoodsValue().getRepresentativeGoods(),
        orderableGoodsStat = this.getGoodsValue().getOrderableGoodsStat(),

    )
}
