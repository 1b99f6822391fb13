/*
 * Builds a `Ranking` from a `RankingEntity` by copying each of its five fields unchanged.
 */
package app.compare.model

import app.model3.RankingEntity

fun RankingEntity.toRanking(): Ranking {
    return Ranking(
        name = this.name,
        rank = this.rank,
        categoryCode = this.categoryCode,
        rankingId = this.rankingId,
        previewId = this.previewId
    )
}
