/*
 * Holds an optional brand and ingredient filters, each null unless set.
 */
package catalog.dto

data class CategoryRequest(
    val brand: Int? = null,
    val includedIngredients: String? = null,
    val excludedIngredients: String? = null
)
