/*
 * Immutable product record holding ids, names, counts, keyword and ranking lists and three
 * skin-type entries; its last five fields are nullable, with price kept as text.
 */
package app.model3

/**
 * Equality and copy() cover all twenty-two properties.
 */
data class CompareCosmeticEntity(
    val productId: Int,
    val encryptedProductId: String,
    val imgUrl: String,
    val brandName: String,
    val brand: String,
    val name: String,
    val subProductId: Int,
    val reviewCount: Int,
    val keywords: List<KeywordEntity>,
    val rankings: List<RankingEntity>,
    val twentyCount: Int,
    val allergyCount: Int,
    val skinTypeOily: SkinInfoEntity,
    val skinTypeDry: SkinInfoEntity,
    val skinTypeSensitive: SkinInfoEntity,
    val cosmedical: List<String>,
    val saleGoodsIds: List<Int>,
    val subProductName: String?,
    val reviewRatings: Double?,
    val price: String?,
    val discountRate: String?,
    val unit: String?
)
