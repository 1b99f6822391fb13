/*
 * Holds a list of search reviews together with a non-null nextToken string, and the getters return
 * both unchanged.
 */
package app.product

data class SearchReviewList(
    val nextToken: String,
    val reviews: List<SearchReview>,
) {
    fun getNextTokenValue(): String {
        return nextToken
    }

    fun getReviewList(): List<SearchReview> {
        return reviews
    }

    override fun toString(): String {
        return "SearchReviewListEntity(nextToken=$nextToken, reviews=$reviews)"
    }
}
