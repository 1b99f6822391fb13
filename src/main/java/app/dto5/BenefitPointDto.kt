/*
 * Holds one benefit item read from the JSON keys named by SerializedName, and converts it to a
 * BenefitPointEntity with defaults for some missing optional values.
 */
package app.dto5

import account.BenefitPointEntity
import com.google.gson.annotations.SerializedName

data class BenefitPointDto(
    @SerializedName("id")               val id: Int,
    @SerializedName("image_url")        val imageUrl: String,
    @SerializedName("title")            val title: String,
    @SerializedName("sub_title")        val subTitle: String,
    @SerializedName("deep_link")        val deepLink: String,
    @SerializedName("is_completed")     val isCompleted: Boolean?,
    @SerializedName("badge")            val badge: String?,
    @SerializedName("participation_type") val participationType: String?,
    @SerializedName("reward_point")     val rewardPoint: Int?
) {
    fun toModel(): BenefitPointEntity {
        // A missing is_completed becomes false and a missing participation_type becomes an empty
        // string, while badge and rewardPoint stay possibly null.
        return BenefitPointEntity(
            id,
            imageUrl,
            title,
            subTitle,
            deepLink,
            isCompleted ?: false,
            badge,
            participationType ?: "",
            rewardPoint
        )
    }
}
