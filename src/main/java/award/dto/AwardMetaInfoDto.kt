/*
 * Carries award metadata parsed from JSON, such as period, rule link, notice and banner images,
 * and converts it into an AwardMetaInfoEntity.
 */
package award.dto

import award4.AwardMetaInfoEntity
import com.google.gson.annotations.SerializedName

data class AwardMetaInfoDto(
    @SerializedName("period") val period: String,
    @SerializedName("rule_detail_url") val ruleDetailLink: String,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: Int,
    @SerializedName("notice") val notice: String,
    @SerializedName("top_banner_image") val topBannerImage: String,
    @SerializedName("rule_banner_image") val ruleBannerImage: String
) {
    /**
     * Every field is copied one to one. The JSON key rule_detail_url ends up in ruleDetailLink,
     * and type stays a raw Int with no conversion.
     */
    fun toEntity(): AwardMetaInfoEntity {
        return AwardMetaInfoEntity(
            period = period,
            ruleDetailLink = ruleDetailLink,
            name = name,
            type = type,
            notice = notice,
            topBannerImage = topBannerImage,
            ruleBannerImage = ruleBannerImage
        )
    }
}
