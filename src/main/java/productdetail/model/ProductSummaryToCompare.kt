/*
 * Builds a CompareProduct from a summary, taking the sub-product id and the product type from the
 * caller instead of from the summary.
 */
package productdetail.model

import kr.co.dralero.valrazo.presentation.compare.model.CompareProduct

fun ProductSummary.toCompareProduct(
    subProductId: Int,
    productType: ProductType
) = CompareProduct(
    productId = id,
    encryptedProductId = encryptedProductId,
    subProductId = subProductId,
    imageUrl = imageUrl,
    productType = productType
)
