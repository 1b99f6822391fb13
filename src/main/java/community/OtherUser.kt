/*
 * Carries another user's profile as Gson reads it from snake_case JSON keys, along with follow and
 * admin flags, and builds its summary with a review-side helper instead of the formatter MyPageDto
 * uses.
 */
package community

import com.google.gson.annotations.SerializedName
import review.Review.ReviewUtils as UserSummaryFormatter

data class OtherUser(
	@SerializedName("active")
	val active: Boolean,
	@SerializedName("gender")
	val gender: String?,
	@SerializedName("user_photo_token")
	val userPhotoToken: Int,
	@SerializedName("nickname")
	val nickName: String,
	@SerializedName("age")
	val age: String?,
	@SerializedName("skin_type")
	val skinType: String?,
	@SerializedName("sensitive")
	val sensitive: Boolean,
	@SerializedName("atopy")
	val atopy: Boolean,
	@SerializedName("trouble")
	val trouble: Boolean,
	@SerializedName("is_admin_id")
	val isAdminId: Boolean,
	@SerializedName("is_followed")
	val isFollowed: Boolean,
	@SerializedName("image_url")
	val imageUrl: String?
) {
	/**
	 * Age is a nullable String here, so it reaches the helper without being parsed.
	 */
	fun summarize(): CharSequence = UserSummaryFormatter.buildUserProperties(age, skinType, sensitive, atopy, trouble)
}
