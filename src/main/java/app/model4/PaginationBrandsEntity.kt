/*
 * Pairs one page of brands with its paging details, and can build an empty instance of both.
 */
package app.model4

data class PaginationBrandsEntity(val pagination: PaginationEntity, val brands: List<BrandEntity>) {
    companion object {
        fun createEmpty(): PaginationBrandsEntity {
            return PaginationBrandsEntity(PaginationEntity.createEmpty(), emptyList())
        }
    }


    /**
     * Only count and the list are checked, so totalCount is ignored.
     */
    fun isEmpty() = pagination.count == 0 && brands.isEmpty()
}
