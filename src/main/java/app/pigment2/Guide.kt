/*
 * Holds a guide's text and image URL, converting from the transfer object and into the entity's
 * nested Guide.
 */
package app.pigment2

import app.dto2.GuideDto

data class Guide(
    val text: String,
    val imageUrl: String
) {
    fun toGuideEntity() = SkinToneGuideEntity.Guide(text, imageUrl)

    companion object {
        fun GuideDto.fromGuideModel() = Guide(text, imageUrl)
    }
}
