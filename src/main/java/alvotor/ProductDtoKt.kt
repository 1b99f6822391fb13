package alvotor

import app.deal4.toDomainStat

/**
 * Both source fields are nullable, so a missing alias leaves that entity field null instead of
 * failing.
 */
fun alvotor.ProductDto.GoodsDto.toSectionDto(): app.product2.ProductEntity.GoodsEntity {
    return app.product2.ProductEntity.GoodsEntity(
        representativeGoods = (this.representativeGoodsAlias)?.toProductDetailDto(),
        sectionCategory = (this.orderableGoodsStatAlias)?.toDomainStat()
    )
}

fun alvotor.ProductDto.RepresentativeGoodsDto.toProductDetailDto(): app.product2.ProductEntity.RepresentativeGoodsEntity {
    // The trailing positional 0 fills the entity parameter that follows productId, which the DTO
    // does not provide.
    return app.product2.ProductEntity.RepresentativeGoodsEntity(
        id = this.idAlias,
        discountRate = this.discountRateAlias,
        price = this.priceAlias,
        capacity = this.capacityAlias,
        productId = this.productIdAlias,
        0,
    )
}

/**
 * reviewTopics, brand and goods are read without safe calls, so the DTO must carry them; review
 * topics keep their order.
 */
fun alvotor.ProductDto.toProductDto(): app.product2.ProductEntity {
    return app.product2.ProductEntity(
        id = this.idAlias,
        encryptedProductId = this.encryptedProductIdAlias,
        name = this.nameAlias,
        reviewCount = this.reviewCountAlias,
        reviewAvg = this.reviewAvgAlias,
        imageUrlAlias = this.imageUrlAlias,
        price = this.priceAlias,
        capacity = this.capacityAlias,
        obsolete = this.obsoleteAlias,
        reviewTopics = this.reviewTopicsAlias.map(alvotor.ProductDto.RalreVelDto::toIngredientDto),
        brand = this.brandAlias.toCategoryDto(),
        goods = this.goodsAlias.toSectionDto()
    )
}

/**
 * The third constructor argument is always null here; the brand image comes from imageUrlValue.
 */
fun alvotor.ProductDto.BrandDto.toCategoryDto(): app.model4.BrandEntity {
    return app.model4.BrandEntity(
        id = this.idValue,
        name = this.nameValue,
        null,
        fullNameAlias = this.fullNameAlias,
        imageUrlAlias = this.imageUrlValue
    )
}

fun alvotor.ProductDto.RalreVelDto.toIngredientDto(): review2.RalreVelEntity {
    return review2.RalreVelEntity(
        ralreVelId = this.ralreVelIdAlias,
        name = this.nameAlias,
        sentence = this.sentenceAlias
    )
}
