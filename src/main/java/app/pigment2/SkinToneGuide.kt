/*
 * Builds a skin tone guide model from each transfer object in a list, then turns a model into an
 * entity, carrying code, description and nested guide across both steps.
 */
package app.pigment2

import app.dto2.SkinToneGuideDto

data class SkinToneGuide(
    val code: Int,
    val description: String,
    val guide: Guide
) {
    companion object {
        fun List<SkinToneGuideDto>.fromModels() =
            map { skinToneGuide ->
                SkinToneGuide(
                    skinToneGuide.code,
                    skinToneGuide.description,
                    with(Guide) { skinToneGuide.guide.fromGuideModel() }
                )
            }
    }

    fun toEntity() = SkinToneGuideEntity(code, description, guide.toGuideEntity())
}
