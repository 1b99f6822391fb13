/*
 * Keeps limitedReviewNumber, filterTotalCount and reviewRatings private behind read methods; it
 * mirrors ProductReviewMetadataDto field for field but carries no JSON key annotations.
 */
package review

data class ProductReviewMetadata(
    private val limitedReviewNumber: Int,
    private val filterTotalCount: Int,
    private val reviewRatings: List<Int>
) {
    fun readFilterTotalCount(): Int {
        return filterTotalCount
    }

    fun readLimitedReviewNumber(): Int {
        return limitedReviewNumber
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    fun readReviewRatings(): List<Int> {
        return reviewRatings
    }

    override fun toString(): String {
        return "ProductReviewMetadata(limitedReviewNumber=$limitedReviewNumber, filterTotalCount=$filterTotalCount, reviewRatings=$reviewRatings)"
    }
}
