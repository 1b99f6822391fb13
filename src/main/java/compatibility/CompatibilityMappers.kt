/*
 * Turns compatibility DTOs into compatibility3 entities, copying each field across one for one,
 * with no checks, defaults or changes.
 */
package compatibility

import compatibility3.CompatibilityAnalysisEntity
import compatibility3.CompatibilityScoreEntity

object CompatibilityAnalysisMapper {
    fun toEntity(dto: CompatibilityAnalysisDto) = CompatibilityAnalysisEntity(
        summary = dto.summary,
        positiveFactors = dto.positiveFactors,
        negativeFactors = dto.negativeFactors,
        usageTips = dto.usageTips,
    )
}

object CompatibilityScoreMapper {
    fun toEntity(dto: CompatibilityScoreDto) = CompatibilityScoreEntity(score = dto.score, ogImageUrl = dto.ogImageUrl)
}
