package app.model2

import app.ranking.RankingShortcutEntity

/**
 * Field-for-field copy; the type string is kept exactly as received.
 */
fun RankingShortcutEntity.toRankingShortcut() = RankingShortcut(
    rankingId = this.rankingIdValue,
    name = this.nameValue,
    imageUrl = this.imageUrlValue,
    englishName = this.englishNameValue,
    rankingType = this.rankingTypeValue,
    rankingDetailId = this.rankingDetailIdValue
)
