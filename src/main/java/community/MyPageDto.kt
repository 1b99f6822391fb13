/*
 * Holds profile data, counters and tags that Gson fills from camelCase JSON keys matching the
 * property names, and builds a profile summary by passing five of those fields to an imported
 * formatter.
 */
package community

import com.google.gson.annotations.SerializedName
import app.db.entity.UserEntity.Companion as ProfileSummaryFormatter

data class MyPageDto(
	@SerializedName("gender") val gender: String?,
	@SerializedName("nickName") val nickName: String,
	@SerializedName("age") val age: Int?,
	@SerializedName("skinType") val skinType: String?,
	@SerializedName("userPhotoToken") val userPhotoToken: Int,
	@SerializedName("atopy") val atopy: Boolean,
	@SerializedName("trouble") val trouble: Boolean,
	@SerializedName("sensitive") val sensitive: Boolean,
	@SerializedName("followedCount") val followedCount: Int,
	@SerializedName("pointAmount") val pointAmount: Int,
	@SerializedName("productRequestHistoryCount") val productRequestHistoryCount: Int,
	@SerializedName("myReviewCount") val myReviewCount: Int,
	@SerializedName("scrapCount") val scrapCount: Int,
	@SerializedName("userCouponCount") val userCouponCount: Int,
	@SerializedName("imageUrl") val imageUrl: String,
	@SerializedName("tagList") val tagList: List<String>
) {
	/**
	 * Age goes in as a nullable Int, and the flags are passed as sensitive, atopy, trouble, which
	 * differs from the order they are declared in.
	 */
	fun summarize(): CharSequence = ProfileSummaryFormatter.formatSummary(age, skinType, sensitive, atopy, trouble)
}
