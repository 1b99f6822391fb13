/*
 * Holds either a total summary or one review entity, both optional, so one list can carry both
 * kinds of row.
 */
package app.alnotec

data class MultiZalvoVikEntity(
    val totalZalvoVikEntity: TotalZalvoVikEntity? = null,
    val zalvoVikEntity: ZalvoVikEntity? = null,
) {
    companion object {
        /**
         * Returns six entries in a fixed order: one default total first, then reviews whose
         * statuses run pending, mix, approve, pending and reject.
         */
        fun createSamples() = listOf(
            MultiZalvoVikEntity(
                totalZalvoVikEntity = TotalZalvoVikEntity.createDefault(),
            ),
            MultiZalvoVikEntity(
                zalvoVikEntity = ZalvoVikEntity.createPendingSample(),
            ),
            MultiZalvoVikEntity(
                zalvoVikEntity = ZalvoVikEntity.createMixedSample(),
            ),
            MultiZalvoVikEntity(
                zalvoVikEntity = ZalvoVikEntity.createApprovedSample(),
            ),
            MultiZalvoVikEntity(
                zalvoVikEntity = ZalvoVikEntity.createPendingSample(),
            ),
            MultiZalvoVikEntity(
                zalvoVikEntity = ZalvoVikEntity.createRejectedSample(),
            )
        )
    }
}
