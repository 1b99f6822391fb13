/*
 * Carries a ranking's last-update timestamp and its display description.
 */
package app.ranking

data class RankingMetaEntity(
    val lastUpdatedAt: String,
    val lastUpdatedAtDescription: String,
)
