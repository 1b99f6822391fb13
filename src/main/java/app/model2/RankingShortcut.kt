/*
 * Holds one ranking shortcut and sorts it into kinds. The is*Type checks test either the fixed ids
 * in the companion or the rankingType string against a ShortcutType typeName. A shortcut can pass
 * more than one check, e.g. rankingId 172 with rankingType "BRAND" is both a skin and a brand
 * type.
 */
package app.model2

/**
 * RankingShortcut 모델
 */
data class RankingShortcut(
    val rankingId: Int,
    val name: String,
    val imageUrl: String,
    val englishName: String,
    val rankingType: String,
    val rankingDetailId: Int,
) {
    /**
     * typeName is the string compared with rankingType; for REALTIME it is "REAL_TIME", not the
     * constant's name.
     */
    enum class ShortcutType(
        val typeName: String,
        val typeDescription: String
    ) {
        CATEGORY("CATEGORY", "카테고리별 랭킹"),
        TRENDING("TRENDING", "급상승 랭킹"),
        AGE("AGE", "연령대별 랭킹"),
        SKIN("SKIN", "피부타입별 랭킹"),
        BEST_NEW("BEST_NEW", "베스트 신제품 랭킹"),
        REALTIME("REAL_TIME", "실시간 조회 랭킹"),
        BRAND("BRAND", "브랜드 랭킹"),
        SHOPPING("SHOPPING", "쇼핑 랭킹")
    }

    companion object {
        const val ID_CATEGORY_ROOT = 1
        const val ID_SKIN_A = 172
        const val ID_TRENDING_A = 1370
        const val ID_CATEGORY_B = 2072
        const val ID_TRENDING_B = 2102
        const val ID_SKIN_B = 3061
    }

    /**
     * True when rankingId is 172 or 3061, whatever the type, or when rankingType is exactly
     * "SKIN".
     */
    fun isSkinType(): Boolean {
        return (rankingId == ID_SKIN_A || rankingId == ID_SKIN_B) || rankingType == ShortcutType.SKIN.typeName
    }

    fun isCategoryType(): Boolean {
        return (rankingId == ID_CATEGORY_ROOT || rankingId == ID_CATEGORY_B) || rankingType == ShortcutType.CATEGORY.typeName
    }

    /**
     * Only the two TRENDING ids decide this; rankingType is never compared, so rankingType
     * "REAL_TIME" with another id gives false.
     */
    fun isRealtimeType(): Boolean {
        return (rankingId == ID_TRENDING_A || rankingId == ID_TRENDING_B)
    }

    fun isBrandType(): Boolean {
        return rankingType == ShortcutType.BRAND.typeName
    }

    fun isShoppingType(): Boolean {
        return rankingType == ShortcutType.SHOPPING.typeName
    }
}
