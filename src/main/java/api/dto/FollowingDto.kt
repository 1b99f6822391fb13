/*
 * A followed user's profile record from a JSON response, with Gson mapping each snake_case key to
 * a property. toModel turns it into the app's FollowingEntity, folding the profile attributes into
 * a single summary value.
 */
package api.dto

import account.FollowingEntity
import com.google.gson.annotations.SerializedName
import app.db.entity.UserEntity.Companion as ReviewUtils

data class FollowingDto(
    @SerializedName("user_id") val userId: Int,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("nickname") val nickname: String,
    @SerializedName("atopy") val atopy: Boolean,
    @SerializedName("particular") val particular: Boolean,
    @SerializedName("sensitive") val sensitive: Boolean,
    @SerializedName("is_followed") val isFollowed: Boolean,
    @SerializedName("skin_type") val skinType: String?,
    @SerializedName("review_count") val reviewCount: Int,
    @SerializedName("trouble") val trouble: Boolean,
    @SerializedName("age") val age: Int?,
) {
    /**
     * Turns the numeric user_id into a String. Passes age, skinType and the sensitive, atopy and
     * trouble flags to ReviewUtils.formatSummary, which combines them into one skinProperties
     * value. The particular flag does not go into the entity.
     */
    fun toModel() = FollowingEntity(
        userId = userId.toString(),
        gender = gender,
        isFollowed = isFollowed,
        nickname = nickname,
        reviewCount = reviewCount,
        skinProperties = ReviewUtils.formatSummary(
            age = age,
            nickName = skinType,
            sensitive = sensitive,
            atopy = atopy,
            trouble = trouble,
        ),
        imageUrl = imageUrl,
    )
}
