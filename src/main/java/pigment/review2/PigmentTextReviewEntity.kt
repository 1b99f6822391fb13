/*
 * Carries an id, an Int rating with no range check, and separate good and bad texts.
 */
package pigment.review2

data class PigmentTextReviewEntity(
    val id: Int,
    val rating: Int,
    val goodText: String,
    val badText: String
)
