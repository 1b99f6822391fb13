/*
 * Maps entity types from the data layer to the sample presentation models field by field,
 * converting each category and the optional stamp with their own mappers.
 */
@file:JvmName("SampleGoodsKt")

package kr.co.dralero.valrazo.presentation.sample.model

import app.goods.entity.CategoryEntity
import app.velrara.SampleGoodsEntity
import shopping.model.toPromotionStamp

fun SampleGoodsEntity.toSampleGoods(catchPhrase: String? = null): SampleGoods {
    return SampleGoods(
        id = id,
        imageUrl = imageUrl,
        name = name,
        brandName = brandName,
        isSoldOut = isSoldOut,
        categories = categories.map { it.toCategory() },
        deliveryPolicyDescription = deliveryPolicyDescription,
        stamp = stamp?.toPromotionStamp(),
        catchPhrase = catchPhrase ?: catchPhrase ?: "",
    )
}

fun CategoryEntity.toCategory(): SampleGoods.Category {
    return SampleGoods.Category(
        id = idValue,
        code = codeValue,
        name = nameValue,
    )
}
