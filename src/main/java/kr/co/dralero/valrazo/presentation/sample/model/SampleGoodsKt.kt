@file:JvmName("SampleGoodsKt")

package kr.co.dralero.valrazo.presentation.sample.model

import app.goods.entity.Category
import app.velrara.SampleGoodsEntity
import shopping.model.toPromotionStamp

fun SampleGoodsEntity.toSampleGoods(catchPhrase: String? = null): SampleGoods {
    return SampleGoods(
        id = idValue,
        imageUrl = imageUrlValue,
        name = nameValue,
        brandName = brandNameValue,
        isSoldOut = isSoldOutValue,
        categories = categoriesList.map { it.toCategory() },
        deliveryPolicyDescription = deliveryPolicyDescriptionValue,
        stamp = stampValue?.toPromotionStamp(),
        catchPhrase = catchPhrase ?: catchPhraseValue ?: "",
    )
}

fun Category.toCategory(): SampleGoods.Category {
    return SampleGoods.Category(
        id = idValue,
        code = codeValue,
        name = nameValue,
    )
}
