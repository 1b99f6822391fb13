package app.deal2

/**
 * 랭킹 테마 아이템
 */
data class HomeRankingThemeEntity(
    val id: Int,
    val title: String,
    val shortcutName: String?,    // nullable!
    val previewRankingId: Int
)
