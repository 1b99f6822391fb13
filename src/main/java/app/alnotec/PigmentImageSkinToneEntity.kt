/*
 * Maps a PigmentImageSkinToneDto to an immutable entity, copying its code and description
 * unchanged through an extension in the companion.
 */
package app.alnotec

import zalvovik.dto.PigmentImageSkinToneDto

data class PigmentImageSkinToneEntity(
    val code: Int,
    val description: String
) {
    companion object {
        fun PigmentImageSkinToneDto.fromResponse() = PigmentImageSkinToneEntity(
            code = code,
            description = description
        )
    }
}
