/*
 * Wraps the nullable unlock_limit response field.
 */
package review

import app.review2.UserReviewStatus
import com.google.gson.annotations.SerializedName

data class UserReviewStatusDto(
    @SerializedName("unlock_limit")
    val unlockLimit: Int?,
) {
    /**
     * Passes unlockLimit into UserReviewStatus unchanged, including null.
     */
    fun toDto(): UserReviewStatus {
        return UserReviewStatus(unlockLimit)
    }
}
