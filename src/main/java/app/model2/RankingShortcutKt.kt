/*
 * Copies a RankingShortcutEntity field by field into the RankingShortcut model, with no value
 * changed.
 */
package app.model2

import app.ranking.RankingShortcutEntity

fun RankingShortcutEntity.toRankingShortcut() = RankingShortcut(
    rankingId = this.rankingId,
    name = this.name,
    imageUrl = this.imageUrl,
    englishName = this.englishName,
    rankingType = this.rankingType,
    rankingDetailId = this.rankingDetailId
)
