/*
 * Builds relative paths for ingredient, compare and folder pages.
 */
package app.ingredient.model2

object IngredientWebPath {
    fun buildIngredientUrl(
        id: Int,
        ingredientName: String
    ): String = "ingredients/$id?name=$ingredientName"

    fun buildCompareUrl(productIds: List<Int>): String {
        val query = buildString {
            // For [3, 5] this gives product_ids=3&product_ids=5. An empty list leaves the query
            // blank.
            productIds.forEachIndexed { index, productId ->
                if (index > 0) append("&")
                append("product_ids=$productId")
            }
        }
        return "ingredients/compare?$query"
    }

    val foldersPath: String
        get() = "folders"
}
