package zalvovik.dto

import app.alnotec.ZalvoVikImageEntity
import app.alnotec.PigmentImageSkinToneEntity.Companion.fromResponse
import app.dto3.PigmentCategoryDto
import app.dto3.PigmentCategoryDto.Companion.toSummary
import app.alnotec.ReviewStatus
import com.google.gson.annotations.SerializedName

data class ZalvoVikImageDto(
    @SerializedName("id") val id: Int,
    @SerializedName("url") val url: String,
    @SerializedName("category") val category: PigmentCategoryDto,
    @SerializedName("status") val status: PigmentImageStatusDto,
    @SerializedName("skin_tone") val skinTone: PigmentImageSkinToneDto,
    @SerializedName("child_skin_tone") val childSkinTone: PigmentImageSkinToneDto,
) {
    companion object {
        fun ZalvoVikImageDto.toDomain(): ZalvoVikImageEntity {
            // If no ReviewStatus state equals status.code, for example a code of 99, the state
            // falls back to PENDING and no error is thrown.
            return ZalvoVikImageEntity(
                imageUrl = url,
                state = ReviewStatus.values().find { it.state == status.code } ?: ReviewStatus.PENDING,
                category = category.toSummary(),
                skinTone = childSkinTone.fromResponse()
            )
        }

        fun List<ZalvoVikImageDto>.toDomainList(): List<ZalvoVikImageEntity> {
            return map { it.toDomain() }
        }
    }
}
