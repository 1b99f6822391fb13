package app.ingredient.model2

/**
 * Counts absent from the source entity arrive as 0 here, never null.
 */
data class IngredientsSummary(
    val subProductId: Int?,
    val subProductName: String?,
    val totalCount: Int,
    val twentyCount: Int,
    val allergyCount: Int, // 알러지 성분 개수
    val ewgUnknownCount: Int, // EWG 미등급 성분 개수
    val ewgLowCount: Int, // EWG 낮음 성분 개수
    val ewgModerateCount: Int, // EWG 주의 성분 개수
    val ewgHighCount: Int, // EWG 높음 성분 개수
    val userInterestCount: Int, // 사용자 관심 성분 개수
    val userAvoidCount: Int, // 사용자 회피 성분 개수
    val purposeCounts: List<PurposeCount>,
    val skinTypeCounts: List<SkinTypeCount>,
) {
    data class PurposeCount(
        val purpose: Purpose,
        val count: Int,
    )

    data class SkinTypeCount(
        val skinType: SkinType,
        val count: Int,
    )

    /**
     * Returns 0 when the skin type has no entry; with duplicate entries, the first one wins.
     */
    fun getSkinTypeCount(skinType: SkinType): Int = skinTypeCounts.find { it.skinType == skinType }?.count ?: 0
}
