/*
 * Receives user review metadata from JSON, binding the limitedReviewNumber and totalCount keys to
 * private fields that callers reach only through the read methods.
 */
package review

import com.google.gson.annotations.SerializedName

data class UserReviewMetadataDto(
    @SerializedName("limitedReviewNumber") private val limitedReviewNumber: Int,
    @SerializedName("totalCount") private val totalCount: Int,
) {
    fun readLimitedReviewNumber(): Int {
        return limitedReviewNumber
    }
    fun readTotalCount(): Int {
        return totalCount
    }

    override fun toString(): String {
        return "UserReviewMetadataDto(limitedReviewNumber=$limitedReviewNumber, totalCount=$totalCount)"
    }
}
