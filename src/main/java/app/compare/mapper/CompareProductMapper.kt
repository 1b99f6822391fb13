/*
 * Converts compare products between the data entity and the presentation model, copying the shared
 * fields one to one.
 */
package app.compare.mapper

import app.model3.CompareProductEntity
import kr.co.dralero.valrazo.presentation.compare.model.CompareProduct
import productdetail.model.ProductType

/**
 * If fromValue finds no match for the stored productType, the model gets COSMETIC instead of null.
 */
fun CompareProductEntity.toCompareProduct(): CompareProduct = CompareProduct(
    productId = productId,
    encryptedProductId = encryptedProductId,
    subProductId = subProductId,
    imageUrl = imageUrl,
    productType = ProductType.fromValue(productType) ?: ProductType.COSMETIC
)

/**
 * Stores the enum's value, so an unknown code that fell back to COSMETIC is written back as
 * COSMETIC's value.
 */
fun CompareProduct.toProductEntity(): CompareProductEntity = CompareProductEntity(
    productId = productId,
    encryptedProductId = encryptedProductId,
    subProductId = subProductId,
    imageUrl = imageUrl,
    productType = productType.value
)
