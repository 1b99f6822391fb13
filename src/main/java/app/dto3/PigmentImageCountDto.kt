/*
 * Reads an image count for one skin tone and one category and flattens it into an ImageCount that
 * keeps only the two codes and the value.
 */
package app.dto3

import com.google.gson.annotations.SerializedName
import pigment.review2.ImageCount

data class PigmentImageCountDto(

    @SerializedName("skin_tone")
    val skinTone: SkinToneDto,

    @SerializedName("category")
    val category: CategoryDto,

    @SerializedName("value")
    val value: Int,
) {
    companion object {
        fun List<PigmentImageCountDto>.toDomainList(): List<ImageCount> {
            // Maps each element in order; an empty list gives an empty list.
            return map { it.toDomain() }
        }


        fun PigmentImageCountDto.toDomain(): ImageCount {
            return ImageCount(
                skinToneCode = skinTone.code,
                categoryCode = category.code,
                value = value
            )
        }
    }
}
