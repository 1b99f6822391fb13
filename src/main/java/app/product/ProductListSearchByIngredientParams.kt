/*
 * Bundles ingredient search criteria with a page number, a limit and a sort order.
 */
package app.product

data class ProductListSearchByIngredientParams(
    val searchParams: app.catalog.ProductSearchByIngredientParamsEntity,
    val pageNum: Int,
    val limit: Int,
    val order: SortOrder
)
