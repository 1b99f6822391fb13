/*
 * Wraps a nullable unlock limit; toString prints the label UserReviewStatusEntity instead.
 */
package app.review2

data class UserReviewStatus(
    val unlockLimit: Int?
) {
    override fun toString(): String {
        return "UserReviewStatusEntity(unlockLimit=$unlockLimit)"
    }
}
