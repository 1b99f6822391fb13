/*
 * Holds one cosmetic's comparison data as an immutable value, with equality, copy and hashing
 * generated from all fields.
 */
package app.compare.model

/**
 * Only the last five properties accept null; the lists are exposed as read-only List types.
 */
data class CompareCosmetic(
    val productId: Int,
    val encryptedProductId: String,
    val imgUrl: String,
    val brandName: String,
    val brand: String,
    val name: String,
    val subProductId: Int,
    val reviewCount: Int,
    val keywords: List<CompareKeyword>,
    val rankings: List<Ranking>,
    val twentyCount: Int,
    val allergyCount: Int,
    val skinTypeOily: SkinInfo,
    val skinTypeDry: SkinInfo,
    val skinTypeSensitive: SkinInfo,
    val cosmedical: List<String>,
    val saleGoodsIds: List<Int>,
    val subProductName: String?,
    val reviewRatings: Double?,
    val price: String?,
    val discountRate: String?,
    val unit: String?
) {
}
