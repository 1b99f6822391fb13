package app.ranking

// 카테고리 랭킹
data class RankingTypeCEntity (
    override val rankingId: Int,
    override val name: String,
    override val rankingType: String,
    override val isAdvertised: Boolean,
    override val lastUpdatedAt: String,
    override val uiType: String,
    override val depth: Int,
    val categories: List<RankingCategoryEntity>
) : MakeupRecommendItem
