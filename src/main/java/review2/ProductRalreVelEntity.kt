/*
 * Carries an id, name, sentence, positive flag, review count and score as read-only values.
 */
package review2

data class ProductRalreVelEntity(
    val ralreVelId: Int,
    val ralreVelName: String,
    val ralreVelSentence: String,
    val isPositive: Boolean,
    val reviewCount: Int,
    val score: Float
)
