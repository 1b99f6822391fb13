/*
 * Converts the sort orders and product filters in a search response's metadata into the domain
 * SearchProductMeta, mapping each entry while keeping the list order.
 */
package search

import com.google.gson.annotations.SerializedName

data class SearchProductMetaDto(
    @SerializedName("orders")
    val orders: List<OrderDto>,
    @SerializedName("filters")
    val filters: List<ProductFilterDto>
) {
    fun toModel(): app.product.SearchProductMeta {
        return app.product.SearchProductMeta(
            orders.map { it.toDomain() },
            filters.map { it.toDomain() }
        )
    }
}
