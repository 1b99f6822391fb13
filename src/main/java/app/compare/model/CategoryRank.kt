/*
 * Category code and name with an integer rank that may be null.
 */
package app.compare.model

data class CategoryRank(
    val categoryCode: String,
    val name: String,
    val rank: Int?
)
