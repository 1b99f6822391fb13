/*
 * Pairs a nullable compatibility score with an image URL string.
 */
package compatibility3

data class CompatibilityScoreEntity(
    val score: Int?,
    val ogImageUrl: String
)
