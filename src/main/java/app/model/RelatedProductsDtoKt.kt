/*
 * Turns Product items into ProductCardEntity cards, one card per item, in list order.
 */
package app.model

import app.product.ProductCardEntity

/**
 * Only the id, encrypted id, name, brand name and image url come from the product. The unnamed
 * arguments between them are constants that bind by parameter order.
 */
fun List<Product>.toRelatedProductList(): List<ProductCardEntity> =
    map { product ->
        ProductCardEntity(
            productId = product.id,
            encryptedProductId = product.encryptedProductId,
            name = product.name,
            brandName = product.brandName,
            null,
            0,
            0.0,
            0,
            0,
            0,
            false,
            null,
            "",
            null,
            null,
            null,
            false,
            false,
            null,
            imageUrl = product.imageUrl,
        )
    }
