/*
 * One ranked recommendation entry, optionally carrying a product or goods, with reason data.
 */
package recommendation

data class RecommendationsEntity(
    val requestId: String,
    val rank: Int?,
    val type: String,
    val source: String,
    val adSource: String?,
    val adPurchaseId: Int?,
    val product: RecommendationProductEntity?,
    val goods: RecommendationGoodsEntity?,
    val achievement: String?,
    val reason: String?,
    val review: String?,
    val features: List<String>?,
    val score: Double?
) {
    /**
     * Set once at construction; only the exact, case-sensitive type "product" gives true.
     */
    val isProduct = type == "product"
}
