/*
 * Models one ranking's settings: its type, whether and in what order it shows as a shortcut or
 * preview, advertising, update times and link targets.
 */
package app.ranking

data class RankingEntity(
    val id: Int,
    val name: String,
    val depth: Int,
    val maxRank: Int,
    val rankingType: RankingType,
    val shortcutDisplayed: Boolean,
    val shortcutOrder: Int,
    val previewDisplayed: Boolean,
    val previewOrder: Int,
    val isAdvertised: Boolean,
    val shortcutImageUrl: String,
    val lastUpdated: String,
    val lastUpdatedDescription: String,
    val previewRankingId: Int,
    val themeTitle: String,
    val themeTitleKeyword: String?,
    val shortcutName: String?,
    val previewName: String?,
    val englishName: String?,
    val previewRankingCategoryCode: String?,
    val defaultRankingId: Int,
    val deepLinkUrl: String?,
) {
    /**
     * Each type carries a type name string and a Korean description.
     */
    enum class RankingType(
        val typeName: String,
        val typeDescription: String,
    ) {
        CATEGORY("CATEGORY", "카테고리별 랭킹"),
        TRENDING("TRENDING", "급상승 랭킹"),
        AGE("AGE", "연령대별 랭킹"),
        SKIN("SKIN", "피부타입별 랭킹"),
        BEST_NEW("BEST_NEW", "베스트 신제품 랭킹"),
        /**
         * The type name here is REAL_TIME, unlike the constant name REALTIME.
         */
        REALTIME("REAL_TIME", "실시간 조회 랭킹"),
        BRAND("BRAND", "브랜드 랭킹"),
        SHOPPING("SHOPPING", "쇼핑 랭킹"),
        DEEP_LINK("DEEP_LINK", "딥 링크 이동"),
    }

    /**
     * True only for advertised rankings whose type is not BRAND; an advertised BRAND ranking
     * yields false.
     */
    val isAdvertisedNotBrand: Boolean
        get() = this.isAdvertised && this.rankingType != RankingType.BRAND
}
