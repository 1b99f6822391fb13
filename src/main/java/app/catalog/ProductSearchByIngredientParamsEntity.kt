package app.catalog

/**
 * Params for searching products by ingredients
 *
 * @param query The search query
 * @param selectedCategoryCode Code of the category to filter the products
 * @param includedIngredientIds List of id of ingredients included in the products
 * @param excludedIngredientIds List of id of ingredients to be excluded in the products
 * @param includedIngredientAliases List of alias of ingredients included in the products
 * @param excludedIngredientAliases List of alias of ingredients to be excluded in the products
 */
data class ProductSearchByIngredientParamsEntity(
    val query: String? = null,
    val selectedCategoryCode: String? = null,
    val includedIngredientIds: List<Int>? = null,
    val excludedIngredientIds: List<Int>? = null,
    val includedIngredientAliases: List<String>? = null,
    val excludedIngredientAliases: List<String>? = null
)
