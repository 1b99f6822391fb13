/*
 * Pairs the available order entries with the filter entities for a product search.
 */
package app.product

data class SearchProductMeta(
    val orders: List<OrderEntry>,
    val filters: List<ProductFilterEntity>
)
