/*
 * Maps the alvotor ProductDto tree onto the app's product entities. toProductDto is the entry
 * point: it copies the scalar fields and delegates the brand, the goods and each review topic to
 * the extensions below.
 */
package alvotor

import app.deal4.toDomainStat

/**
 * Both nested fields use ?., so a null representativeGoods or orderableGoodsStat stays null in the
 * entity.
 */
fun alvotor.ProductDto.GoodsDto.toSectionDto(): app.product2.ProductEntity.GoodsEntity {
    return app.product2.ProductEntity.GoodsEntity(
        representativeGoods = (this.representativeGoods)?.toProductDetailDto(),
        orderableGoodsStat = (this.orderableGoodsStat)?.toDomainStat()
    )
}

/**
 * The last constructor argument is always passed positionally as 0 and is not taken from the DTO.
 */
fun alvotor.ProductDto.RepresentativeGoodsDto.toProductDetailDto(): app.product2.ProductEntity.RepresentativeGoodsEntity {
    return app.product2.ProductEntity.RepresentativeGoodsEntity(
        id = this.id,
        discountRate = this.discountRate,
        price = this.price,
        capacity = this.capacity,
        productId = this.productId,
        0,
    )
}

/**
 * brand and goods are dereferenced directly. reviewTopics is mapped element by element, so an
 * empty list maps to an empty list.
 */
fun alvotor.ProductDto.toProductDto(): app.product2.ProductEntity {
    return app.product2.ProductEntity(
        id = this.id,
        encryptedProductId = this.encryptedProductId,
        name = this.name,
        reviewCount = this.reviewCount,
        reviewAvg = this.reviewAvg,
        imageUrl = this.imageUrl,
        price = this.price,
        capacity = this.capacity,
        obsolete = this.obsolete,
        reviewTopics = this.reviewTopics.map(alvotor.ProductDto.RalreVelDto::toIngredientDto),
        brand = this.brand.toCategoryDto(),
        goods = this.goods.toSectionDto()
    )
}

/**
 * The third BrandEntity argument is always null; the other fields are copied unchanged.
 */
fun alvotor.ProductDto.BrandDto.toCategoryDto(): app.model4.BrandEntity {
    return app.model4.BrandEntity(
        id = this.id,
        name = this.name,
        null,
        fullName = this.fullName,
        imageUrl = this.imageUrl
    )
}

fun alvotor.ProductDto.RalreVelDto.toIngredientDto(): review2.RalreVelEntity {
    return review2.RalreVelEntity(
        id = this.id,
        name = this.name,
        sentence = this.sentence
    )
}
