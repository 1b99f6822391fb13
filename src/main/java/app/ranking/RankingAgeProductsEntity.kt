/*
 * Immutable holder that groups a list of ranking detail entities under one label.
 */
package app.ranking

data class RankingAgeProductsEntity constructor(
    val label: String,
    val products: List<RankingDetailEntity>,
)
