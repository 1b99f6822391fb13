/*
 * Reads a skin tone's numeric code and description from JSON and copies both unchanged into
 * SkinToneEntity.
 */
package app.dto3

import com.google.gson.annotations.SerializedName
import kr.co.dralero.valrazo.domain.pigment.model.SkinToneEntity

data class SkinToneDto(
    @SerializedName("code")
    val code: Int,
    @SerializedName("description")
    val description: String
) {
    companion object {
        fun toSkinToneEntity(skinToneDto: SkinToneDto): SkinToneEntity {
            return SkinToneEntity(
                code = skinToneDto.code,
                description = skinToneDto.description
            )
        }
    }
}
