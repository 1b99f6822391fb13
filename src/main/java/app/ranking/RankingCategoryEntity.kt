/*
 * Immutable tree node for ranking categories, with child nodes of the same type held in
 * subCategories.
 */
package app.ranking

data class RankingCategoryEntity constructor(
    val rankingId: Int,        // 檢索方式ID
    val name: String,          // 名稱
    val depth: Int,
    val categoryId: Int,
    val categoryCode: String,
    val subCategories: List<RankingCategoryEntity>,
    val attributes: List<AttributeEntity>
) {
    /**
     * Nested attribute entry whose attributeId is nullable, unlike the category's categoryId.
     */
    data class AttributeEntity constructor(
        val rankingId: Int,
        val name: String,
        val attributeId: Int?,
        val depth: Int
    )
}
