/*
 * Recursively maps a shopping category to a filter; a null code or null children become empty.
 */
package app.bridge

import app.deal4.ShoppingCategory

internal fun ShoppingCategory.toCategoryFilter(): CategoryFilter = CategoryFilter(
    id = index,
    code = code ?: "",
    name = name,
    subCategories = children?.map { it.toCategoryFilter() } ?: emptyList()
)
