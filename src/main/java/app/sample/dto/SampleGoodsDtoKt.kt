/*
 * Maps a parsed sale item to its domain entity field by field.
 */
package app.sample.dto

import app.deal4.toDomain
import app.velrara.SampleGoodsEntity
import app.category.model2.Category

/**
 * A null delivery description becomes an empty string, the stamp stays nullable, and each category
 * goes through Category's toSummary.
 */
fun SampleGoodsDto.toSampleGoods(): SampleGoodsEntity = SampleGoodsEntity(
    id = id,
    imageUrl = imageUrl,
    name = name,
    brandName = brandName,
    isSoldOut = isSoldOut,
    categories = categories.map { category -> with(Category) { category.toSummary() } },
    deliveryPolicyDescription = deliveryPolicyDescription ?: "",
    stamp = stamp?.toDomain(),
    catchPhrase = catchPhrase
)
