/*
 * Holds one review as Gson reads it from JSON: the reviewer's profile, the reviewed product, the
 * review texts and rating, counters, flags that depend on the viewer, and moderation state. Each
 * property is bound to its JSON key through @SerializedName, so renaming a property in Kotlin does
 * not change the wire format. Gson usually creates such classes without calling the constructor,
 * so a key that is missing or null can leave even a non-nullable property such as brand or images
 * null at runtime.
 */
package review

import com.google.gson.annotations.SerializedName

/**
 * Nested objects come from ReviewHighlightsDto and ImageUrlDto. As a data class, equals and
 * hashCode cover every property, so a refetched review whose likeCount changed from 3 to 4 no
 * longer equals the cached copy.
 */
data class ReviewDto(
    @SerializedName("reviewId")
    val reviewId: Int,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("userName")
    val userName: String,
    @SerializedName("userPhotoToken")
    val userPhotoToken: Int,
    @SerializedName("userImageUrl")
    val userImageUrl: String?,
    @SerializedName("isAdmin")
    val isAdmin: Boolean,
    @SerializedName("isActiveUser")
    val isActiveUser: Boolean,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("age")
    val age: String?,
    @SerializedName("skinType")
    val skinType: String?,
    @SerializedName("sensitive")
    val sensitive: Boolean,
    @SerializedName("atopy")
    val atopy: Boolean,
    @SerializedName("trouble")
    val trouble: Boolean,
    @SerializedName("userReviewCount")
    val userReviewCount: Int,
    @SerializedName("encryptedProductId")
    val encryptedProductId: String,
    @SerializedName("productIndex")
    val productIndex: Int,
    @SerializedName("productImageUrl")
    val productImageUrl: String?,
    @SerializedName("brand")
    val brand: String,
    @SerializedName("productName")
    val productName: String,
    @SerializedName("goodText")
    val goodText: String,
    @SerializedName("badText")
    val badText: String,
    @SerializedName("additionText")
    val additionText: String,
    @SerializedName("rating")
    val rating: Int,
    @SerializedName("updateTime")
    val updateTime: Long,
    @SerializedName("modifyTime")
    val modifyTime: Long,
    @SerializedName("likeCount")
    val likeCount: Int,
    @SerializedName("commentCount")
    val commentCount: Int,
    @SerializedName("highlights")
    val highlights: ReviewHighlightsDto?,
    @SerializedName("isLiked")
    val isLiked: Boolean,
    @SerializedName("isScrapped")
    val isScrapped: Boolean,
    @SerializedName("isCheckingReview")
    val isCheckingReview: Boolean,
    @SerializedName("isAdvertising")
    val isAdvertising: Boolean,
    @SerializedName("images")
    val images: List<ImageUrlDto>,
    @SerializedName("blind")
    val blind: Int,
    @SerializedName("blindReason")
    val blindReason: String?,
    @SerializedName("blindGuideText")
    val blindGuideText: String?,
    @SerializedName("aboutGgomText")
    val aboutGgomText: String?,
    @SerializedName("checkingPopupMsg")
    val checkingPopupMsg: String?,
    @SerializedName("isFollowed")
    val isFollowed: Boolean,
    @SerializedName("limitedReviewNumber")
    val limitedReviewNumber: Int?,
)
