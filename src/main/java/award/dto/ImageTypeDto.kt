/*
 * Gson enum of an award image's kind, read by the wire name in each `@SerializedName`. Each
 * constant carries its domain AwardImageType.
 */
package award.dto

import award4.AwardImageType
import com.google.gson.annotations.SerializedName

enum class ImageTypeDto(val entity: AwardImageType) {
    @SerializedName("icon") ICON(AwardImageType.Icon),
    @SerializedName("main") MAIN(AwardImageType.Main),
    @SerializedName("background") BACKGROUND(AwardImageType.Background),
    @SerializedName("banner") BANNER(AwardImageType.Banner),
    @SerializedName("banner_content") BANNER_CONTENT(AwardImageType.BannerContent),
    @SerializedName("main_video") MAIN_VIDEO(AwardImageType.MainVideo);

    /**
     * For example, "banner_content" parses to BANNER_CONTENT, which returns BannerContent.
     */
    fun toEntity(): AwardImageType = entity
}
