/*
 * Carries one award image parsed from JSON and converts it into an AwardImageEntity.
 */
package award.dto

import award4.AwardImageEntity
import com.google.gson.annotations.SerializedName

data class AwardImageDto(
    @SerializedName("id") val id: Int,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("display_order") val displayOrder: Int,
    @SerializedName("image_type") val imageType: ImageTypeDto
) {
    /**
     * Copies id, URL and displayOrder unchanged and converts the non-null imageType; the list is
     * not sorted here.
     */
    fun toEntity(): AwardImageEntity {
        return AwardImageEntity(
            id = id,
            imageUrl = imageUrl,
            displayOrder = displayOrder,
            imageType = imageType.toEntity()
        )
    }
}
