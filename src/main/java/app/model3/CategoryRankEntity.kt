/*
 * Holds a category's code and name with a rank that may be null, for example when no rank is set.
 */
package app.model3

data class CategoryRankEntity(
    val categoryCode: String,
    val name: String,
    val rank: Int?
)
