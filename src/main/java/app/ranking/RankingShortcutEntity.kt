/*
 * Describes one ranking shortcut; rankingType is a plain string, not the enum.
 */
package app.ranking

data class RankingShortcutEntity(
    val rankingId: Int,
    val name: String,
    val imageUrl: String,
    val englishName: String,
    val rankingType: String,
    val rankingDetailId: Int,
)
