/*
 * Maps an AI meta entity's type and reference-model flag into the model.
 */
package shopping.model

import app.entity.DailySpecialsAIMetaEntity

fun DailySpecialsAIMetaEntity.toDailySpecialsAiMeta(): DailySpecialsAIMeta = DailySpecialsAIMeta(
    type = type,
    isReferenceModel = isReferenceModel,
)
