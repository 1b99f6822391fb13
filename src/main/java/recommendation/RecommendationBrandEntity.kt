/*
 * Immutable recommendation brand record that holds only the brand name.
 */
package recommendation

data class RecommendationBrandEntity(
    val name: String
)
