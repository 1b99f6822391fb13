/*
 * Bundles ranking metadata with its entry list, printing both in toString.
 */
package app.ranking

data class RankingDetailsEntity(
    val meta: RankingMetaEntity,
    val rankings: List<RankingDetailEntity>
) {
    override fun toString(): String {
        return "RankingDetailsEntity(meta=$meta, rankings=$rankings)"
    }
}
