/*
 * Turns a MakeupRecommendItem into an ItemInfo by dispatching on its concrete entity type, and
 * returns null for unrecognised types.
 */
package app.model2

import app.ranking.MakeupRecommendItem
import app.ranking.RankingTypeAEntity
import app.ranking.RankingTypeCEntity
import app.ranking.RankingTypeEntity

/**
 * Branches match top to bottom; the D conversion ignores all three arguments.
 */
fun MakeupRecommendItem.toRankingType(
    jobId: Int?,
    genderId: Int?,
    uiType: Int?
): ItemInfo? = when (this) {
    is RankingTypeAEntity -> toRankingTypeA(
        jobId = jobId,
        genderId = genderId,
        uiType = uiType,
    )

    is RankingTypeCEntity -> toRankingTypeC(
        jobId = jobId,
        uiType = genderId
    )

    is RankingTypeEntity -> toRankingTypeD()
    else -> null
}
