package app.model2

/**
 * RankingTypeA 모델
 */
data class RankingTypeA(
    val rankingId: Int,
    override val name: String,
    val rankingType: String,
    val isAdvertised: Boolean,
    val lastUpdatedAt: String,
    val uiType: String,
    val depth: Int,
    val themes: List<RankingTheme>,
    val selectedTheme: RankingTheme,
    val selectedThemeDatas: Map<RankingTheme, RankingThemeData>
) : ItemInfo {
    /**
     * ItemInfo members reuse ranking fields; count is the depth.
     */
    override val count: Int
        get() = depth
    override val description: String
        get() = lastUpdatedAt
    override val index: Int
        get() = rankingId
    override val isEnabled: Boolean
        get() = isAdvertised
    override val title: String
        get() = uiType
    override val subtitle: String
        get() = rankingType

    /**
     *  현재 해당 랭킹타입의 포지션(선택된 어트리뷰트, 없으면 선택된 카테고리, 없으면 선택된 테마)
     */
    override fun getPosition(): Int {
        // The map lookup uses data-class equality, so the key must equal selectedTheme in every
        // field.
        return if (selectedThemeDatas[selectedTheme]?.selectedAttribute != null) {
            selectedThemeDatas[selectedTheme]?.selectedAttribute?.rankingId ?: 0
        } else if (selectedThemeDatas[selectedTheme]?.selectedCategory != null) {
            selectedThemeDatas[selectedTheme]?.selectedCategory?.categoryId ?: 0
        } else {
            // Reached only when the map has no entry for selectedTheme, since selectedCategory is
            // non-null.
            selectedTheme.rankingId
        }
    }
}
