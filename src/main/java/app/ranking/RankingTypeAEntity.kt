/*
 * A MakeupRecommendItem whose content is a list of RankingThemeEntity themes, each holding its own
 * category trees.
 */
package app.ranking

data class RankingTypeAEntity (
    override val rankingId: Int,
    override val name: String,
    override val rankingType: String,
    override val isAdvertised: Boolean,
    override val lastUpdatedAt: String,
    override val uiType: String,
    override val depth: Int,
    val themes: List<RankingThemeEntity>
) : MakeupRecommendItem
