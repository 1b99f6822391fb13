/*
 * Turns Gson-parsed skin-tone pigment counts into ResultSkinToneEntity items for
 * CheckRalvoTiaDto.toModel.
 */
package app.welvonix.dto

import app.paging.ResultSkinToneEntity
import com.google.gson.annotations.SerializedName

data class PigmentCountDto(
    @SerializedName("skin_tone")
    val skinTone: SkinToneDto,
    @SerializedName("value_percent")
    val valuePercent: Int,
    @SerializedName("is_primary")
    val isPrimary: Boolean
) {
    companion object {
        /**
         * Order is kept; CheckRalvoTiaDto calls this through with(PigmentCountDto).
         */
        fun List<PigmentCountDto>.toModelList(): List<ResultSkinToneEntity> {
            return map { toModel(it) }
        }

        /**
         * The nested skin tone is reduced to its description, which becomes the entity's name.
         * valuePercent and isPrimary are copied unchanged, so 40 and true stay 40 and true.
         */
        private fun toModel(dto: PigmentCountDto): ResultSkinToneEntity {
            return ResultSkinToneEntity(
                name = dto.skinTone.description,
                valuePercent = dto.valuePercent,
                isPrimary = dto.isPrimary
            )
        }
    }
}
