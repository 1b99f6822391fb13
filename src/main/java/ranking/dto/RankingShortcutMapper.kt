/*
 * Converts a shortcut DTO into the app entity, giving its two nullable fields defaults.
 */
package ranking.dto

import app.ranking.RankingShortcutEntity

fun RankingShortcutDto.toRankingShortcutEntity(): RankingShortcutEntity {
    // A missing detail id falls back to the ranking id, so id 5 with a null detail id yields
    // rankingDetailId 5.
    return RankingShortcutEntity(
        rankingId = this.rankingId,
        name = this.name,
        imageUrl = this.imageUrl.orEmpty(),
        englishName = this.englishName,
        rankingType = this.rankingType,
        rankingDetailId = this.rankingDetailId ?: this.rankingId
    )
}
