/*
 * Reads a pigment category whose guide and chip objects may be absent. It maps it in two ways:
 * into a full PigmentCategory or into a smaller PigmentCategoryEntity summary.
 */
package app.dto3

import app.dto3.GuideDto.Companion.toGuide
import app.pigment.PigmentCategoryEntity
import com.google.gson.annotations.SerializedName
import kr.co.dralero.valrazo.domain.pigment.model.PigmentCategory

data class PigmentCategoryDto(
    @SerializedName("code") val code: Int,
    @SerializedName("description") val description: String,
    @SerializedName("guide") val guide: GuideDto?,
    @SerializedName("chip") val chip: ChipDto?,
) {
    companion object {
        fun PigmentCategoryDto.toPigmentCategory(): PigmentCategory {
            return PigmentCategory(
                code = code,
                description = description,
                guide = guide?.let { toGuide(it) },
                isDefault = chip?.isDefault
            )
        }

        fun PigmentCategoryDto.toSummary(): PigmentCategoryEntity {
            return PigmentCategoryEntity(
                code = code,
                description = description,
                isDefault = chip?.isDefault ?: false
            )
        }
    }
}
