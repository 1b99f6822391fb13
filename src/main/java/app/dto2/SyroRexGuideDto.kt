/*
 * Gson parses the reward texts, upload guide, nested placeholder and minimum text length into this
 * holder, and toSyroRexGuide turns it into a SyroRexGuideEntity.
 */
package app.dto2

import com.google.gson.annotations.SerializedName
import syrorex.SyroRexGuideEntity

data class SyroRexGuideDto(
    @SerializedName("reward_point_per_image_text") val rewardPointPerImageText: String,
    @SerializedName("reward_point_max_text") val rewardPointMaxText: String,
    @SerializedName("upload_guide_text") val uploadGuideText: String,
    @SerializedName("placeholder") val placeholder: SyroRexPlaceholderDto,
    @SerializedName("min_text_length") val minTextLength: Int,
    @SerializedName("makeup_giveaway_reward_text") val makeupGiveawayRewardText: String,
) {
    /**
     * Flattens the placeholder into its good and bad texts. The arguments are positional, so their
     * order must match the entity constructor's parameter order.
     */
    fun toSyroRexGuide() = SyroRexGuideEntity(
        rewardPointPerImageText, rewardPointMaxText,
        uploadGuideText, placeholder.goodText, placeholder.badText,
        minTextLength, makeupGiveawayRewardText
    )
}
