/*
 * Wraps search metadata, the matching products and an optional no-result message.
 */
package app.product

data class SearchBrandProductResultEntity(
    val meta: SearchMetadata,
    val products: List<app.product2.ProductEntity>,
    val noResultMessage: NoResultMessage?
) {
    companion object {
        /**
         * Passes 0, an empty string and false to SearchMetadata, with an empty product list and a
         * null message.
         */
        fun createEmpty() = SearchBrandProductResultEntity(
            SearchMetadata(0, "", false),
            emptyList(),
            null
        )
    }
}
