/*
 * Ranking name, rank as text, category code and two integer ids.
 */
package app.compare.model

data class Ranking(
    val name: String,
    val rank: String,
    val categoryCode: String,
    val rankingId: Int,
    val previewId: Int
)
