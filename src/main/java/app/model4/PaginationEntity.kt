/*
 * Describes one page of a paged result: total size, page limit, offset and item count.
 */
package app.model4

data class PaginationEntity(val totalCount: Int,
                            val limit: Int,
                            val offset: Int,
                            val count: Int) {
    companion object {
        fun createEmpty(): PaginationEntity {
            // Zero count makes PaginationBrandsEntity.isEmpty true for an empty list.
            return PaginationEntity(0, 0, 0, 0)
        }
    }

}
