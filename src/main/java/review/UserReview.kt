/*
 * Pairs a user's optional review metadata with a non-null review list, exposing both as public
 * properties and through read methods.
 */
package review

data class UserReview(
    val metadata: UserReviewMetadata?,
    val reviews: List<Review>
) {
    public fun readMetadata(): UserReviewMetadata? {
        return metadata
    }

    public fun readReviews(): List<Review> {
        return reviews
    }

    override fun toString(): String {
        return "UserReview(metadata=$metadata, reviews=$reviews)"
    }
}
