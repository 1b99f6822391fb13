/*
 * Holds review search filters and sort orders, and each SearchFilter can nest child filters in
 * items, forming a tree of any depth.
 */
package app.product

data class SearchReviewFilters(
    val filters: List<SearchFilter>,
    val orders: List<OrderEntry>,
) {
    fun getFilterList(): List<SearchFilter> {
        return filters
    }

    fun getOrderList(): List<OrderEntry> {
        return orders
    }

    override fun toString(): String {
        return "SearchReviewFiltersEntity(filters=$filters, orders=$orders)"
    }

    /**
     * Only key and name are required, while type, id and items default to null, so a filter built
     * without children has null items rather than an empty list.
     */
    data class SearchFilter(
        val type: FilterType? = null,
        val key: String,
        val id: String? = null,
        val name: String,
        val items: List<SearchFilter>? = null,
    ) {
        fun getFilterId(): String? {
            return id
        }

        fun getItemList(): List<SearchFilter>? {
            return items
        }

        fun getKeyValue(): String {
            return key
        }

        fun getNameValue(): String {
            return name
        }

        fun getTypeValue(): FilterType? {
            return type
        }

        /**
         * Prints as FilterEntity, the same label that RangeFilter uses.
         */
        override fun toString(): String {
            return "FilterEntity(type=$type, key=$key, id=$id, name=$name, items=$items)"
        }

        enum class FilterType {
            UNIQUE_CHIP,
            TRIGGER_CHIP,
        }
    }
}
