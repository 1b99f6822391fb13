/*
 * Receives review-list metadata from JSON, with each @SerializedName key equal to its field name,
 * and exposes the three values through read methods.
 */
package review

import com.google.gson.annotations.SerializedName

data class ProductReviewMetadataDto(
    @SerializedName("limitedReviewNumber")
    private val limitedReviewNumber: Int,
    @SerializedName("filterTotalCount")
    private val filterTotalCount: Int,
    @SerializedName("reviewRatings")
    private val reviewRatings: List<Int>
) {
    fun readFilterTotalCount(): Int {
        return filterTotalCount
    }

    fun readLimitedReviewNumber(): Int {
        return limitedReviewNumber
    }

    /**
     * Hands back the stored list itself, so every caller sees the same instance.
     */
    fun readReviewRatings(): List<Int> {
        return reviewRatings
    }

    override fun toString(): String {
        return "ProductReviewMetadataDto(limitedReviewNumber=$limitedReviewNumber, filterTotalCount=$filterTotalCount, reviewRatings=$reviewRatings)"
    }
}
