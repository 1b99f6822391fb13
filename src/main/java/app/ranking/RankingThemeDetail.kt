/*
 * Describes a ranking theme as a recursive tree in which each theme nests sub-themes of its own
 * type and category trees, and every node records its depth.
 */
package app.ranking

data class RankingThemeDetailEntity(
    val id: Int,
    val name: String,
    val depth: Int,
    val maxRank: Int,
    val rankingType: RankingEntity.RankingType,
    val englishName: String?,
    val isAdvertised: Boolean,
    val subThemes: List<RankingThemeDetailEntity>,
    val categories: List<CategoryEntity>,
    val uiType: String?
) {
    data class AttributeEntity(
        val id: Int,
        val name: String,
        val depth: Int
    )

    /**
     * Each category node nests further categories in childCategories and carries its own attribute
     * list.
     */
    data class CategoryEntity(
        val id: Int,
        val name: String,
        val depth: Int,
        val categoryCode: String?,
        val childCategories: List<CategoryEntity>,
        val attributes: List<AttributeEntity>
    )
}
