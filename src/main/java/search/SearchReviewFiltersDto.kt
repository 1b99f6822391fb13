/*
 * Gson-mapped review search filters and sort orders, turned into the SearchReviewFilters domain
 * model by toModel. toModel maps each top-level filter and order, and each filter maps its own
 * fields and its direct items.
 */
package search

import com.google.gson.annotations.SerializedName
import app.product.SearchReviewFilters

data class SearchReviewFiltersDto(
    @SerializedName("filters")
    val filters: List<ReviewFilterDto>,
    @SerializedName("orders")
    val orders: List<OrderDto>
) {
    fun toModel() = SearchReviewFilters(
        filters = this.filters.map { it.toModel() },
        orders = this.orders.map { it.toDomain() }
    )

    data class ReviewFilterDto(
        @SerializedName("type")
        val type: String?,
        @SerializedName("key")
        val key: String,
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String,
        @SerializedName("items")
        val items: List<ReviewFilterDto>?
    ) {
        // The type string is uppercased and matched to a FilterType constant by name, so a type of
        // "abc" must match ABC; a null type stays null, and an unmatched name makes valueOf throw
        // IllegalArgumentException.
        fun toModel() = SearchReviewFilters.SearchFilter(
            type = this.type
                ?.let { type -> SearchReviewFilters.SearchFilter.FilterType.valueOf(type.uppercase()) },
            key = this.key,
            id = this.id,
            name = this.name,
            items = this.items?.map { item ->
                // Nested items only carry their key and name; the rest uses the model's defaults
                SearchReviewFilters.SearchFilter(
                    key = item.key,
                    name = item.name
                )
            }
        )
    }
}
