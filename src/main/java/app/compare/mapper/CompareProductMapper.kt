package app.compare.mapper

import app.model3.CompareProductEntity
import kr.co.dralero.valrazo.presentation.compare.model.CompareProduct
import productdetail.model.ProductType

/**
 * An unknown product type value falls back to COSMETIC instead of failing.
 */
fun CompareProductEntity.toCompareProduct(): CompareProduct = CompareProduct(
    productId = productIdValue,
    encryptedProductId = encryptedProductIdValue,
    subProductId = subProductIdValue,
    imageUrl = imageUrlValue,
    productType = ProductType.fromValue(productTypeValue) ?: ProductType.COSMETIC
)

/**
 * Writes the enum's value, so a type that fell back maps back as COSMETIC.
 */
fun CompareProduct.toProductEntity(): CompareProductEntity = CompareProductEntity(
    productId = productIdAlias,
    encryptedProductId = encryptedProductIdAlias,
    subProductId = subProductIdAlias,
    imageUrl = imageUrlAlias,
    productType = productTypeAlias.value
)
