/*
 * Holds one award home node read from JSON, using the Gson key names, and converts it into an
 * AwardHomeEntity. Scalar fields are copied as they are, while the image and child lists are
 * mapped one element at a time.
 */
package award.dto

import award4.AwardHomeEntity
import com.google.gson.annotations.SerializedName

data class AwardHomeDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("depth") val depth: Int,
    @SerializedName("ui_mode") val uiMode: UiModeDto?,
    @SerializedName("home_bg_hex") val bgColorHex: String?,
    @SerializedName("banner_bg_hex") val bgBannerColorHex: String?,
    @SerializedName("award_images") val awardImages: List<AwardImageDto>,
    @SerializedName("children") val children: List<AwardHomeChildDto>
) {
    fun toEntity(): AwardHomeEntity {
        return AwardHomeEntity(
            id = id,
            name = name,
            depth = depth,
            uiMode = uiMode?.toEntity(),
            bgColorHex = bgColorHex,
            bgBannerColorHex = bgBannerColorHex,
            awardImages = awardImages.map { it.toEntity() },
            children = children.map { it.toDomain() }
        )
    }
}
