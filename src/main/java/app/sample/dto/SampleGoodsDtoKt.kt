package app.sample.dto

import app.deal4.toDomain
import app.velrara.SampleGoodsEntity
import app.category.model2.Category

/**
 * A missing delivery description becomes an empty string, but a missing stamp or catch phrase
 * stays null.
 */
fun SampleGoodsDto.toSampleGoods(): SampleGoodsEntity = SampleGoodsEntity(
    productId = id,
    imageUrl = imageUrl,
    productName = name,
    brandName = brandName,
    soldOut = isSoldOut,
    categories = categories.map { category -> Category.toGoodsCategory(category) },
    deliveryPolicyDescription = deliveryPolicyDescription ?: "",
    stamp = stamp?.toDomain(),
    catchPhrase = catchPhrase
)
