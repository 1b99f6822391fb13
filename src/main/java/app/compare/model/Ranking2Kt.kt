package app.compare.model

import app.model3.RankingEntity2

/**
 * Field-for-field copy; a null rank stays null, with no default.
 */
fun RankingEntity2.toRanking2(): Ranking2 {
    return Ranking2(
        categoryCode = this.categoryCode,
        name = this.name,
        rank = this.rank
    )
}
