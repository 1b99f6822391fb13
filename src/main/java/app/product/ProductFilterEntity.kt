/*
 * Models one node of a product filter tree and turns nodes into request query parameters. Nodes
 * nest through items and carry a depth, and getDefaultFilters builds the category and brand roots
 * through BrandTreeBuilder. toQueryMap reads key, id, folderType and ingredients together:
 * ingredient-folder nodes yield included or excluded ingredient ID lists, and other nodes map
 * their key to their id.
 */
package app.product

data class ProductFilterEntity(
    val type: ConditionType? = null,
    val key: String? = null,
    val id: String? = null,
    val name: String,
    val folderType: String? = null,
    val ingredientCount: Int? = null,
    val ingredients: List<Ingredient>? = null,
    val items: List<ProductFilterEntity>? = null,
    val depth: Int = 0
) {
    /**
     * The default-argument form that Java callers (BrandTreeBuilder) use: each set bit of mask takes
     * that parameter's default instead of the value passed; marker is unused.
     */
    constructor(
        type: ConditionType?, key: String?, id: String?, name: String, folderType: String?, ingredientCount: Int?,
        ingredients: List<Ingredient>?, items: List<ProductFilterEntity>?, depth: Int, mask: Int, marker: Any?
    ) : this(
        if (mask and 1 != 0) null else type, if (mask and 2 != 0) null else key, if (mask and 4 != 0) null else id, name,
        if (mask and 16 != 0) null else folderType, if (mask and 32 != 0) null else ingredientCount,
        if (mask and 64 != 0) null else ingredients, if (mask and 128 != 0) null else items, if (mask and 256 != 0) 0 else depth
    )

    /**
     * These keys serve both as the key or folderType values that toQueryMap branches on and as the
     * parameter names it returns.
     */
    companion object {
        const val SELECTED_CATEGORY_CODE_KEY = "selectedCategoryCode"
        const val BRANDS_KEY = "brands"
        const val INGREDIENT_FOLDERS_KEY = "ingredient_folders"
        const val INTEREST_KEY = "interest"
        const val AVOIDANCE_KEY = "avoidance"
        const val INCLUDED_INGREDIENTS_KEY = "included_ingredients"
        const val EXCLUDED_INGREDIENTS_KEY = "excluded_ingredients"
        const val INCLUDED_INGREDIENTS_OPERATOR_KEY = "included_ingredients_operator"

        // withSelectedCategory replaces a node name equal to this with the parent's name.
        const val allName = "전체"

        fun getDefaultFilters(): List<ProductFilterEntity> {
            return listOf(
                BrandTreeBuilder.buildCategoryTree(),
                BrandTreeBuilder.buildBrandTree()
            )
        }
    }

    val isIngredientFolder: Boolean
        get() = key == INGREDIENT_FOLDERS_KEY

    val isInterest: Boolean
        get() = folderType == INTEREST_KEY

    fun toQueryMap(): Map<String, List<String>> {
        // A node without a key yields no parameters, even if it has an id or ingredients.
        val currentKey = key ?: return emptyMap()

        // Ingredient folders ignore id and send ingredient IDs as decimal strings, e.g.
        // ingredients 3 and 7 give ["3", "7"].
        if (isIngredientFolder) {
            val ingredientIds = ingredients?.map { ingredient ->
                ingredient.id.toString()
            } ?: emptyList()

            // A null or empty ingredients list gives an empty map, so no empty list reaches the
            // query.
            if (ingredientIds.isEmpty()) return emptyMap()

            // Any folderType other than interest, null included, is treated as exclusion.
            val targetKey = if (isInterest) {
                INCLUDED_INGREDIENTS_KEY
            } else {
                EXCLUDED_INGREDIENTS_KEY
            }

            val queryMap = mutableMapOf(targetKey to ingredientIds)
            if (isInterest) {
                // Only the included list gets an operator, e.g. an interest folder with 3 and 7
                // gives included_ingredients ["3","7"] plus included_ingredients_operator ["OR"].
                queryMap[INCLUDED_INGREDIENTS_OPERATOR_KEY] = listOf("OR")
            }
            return queryMap
        }

        // Other nodes send their own key with a one-element list holding their id, or nothing when
        // id is null.
        return id?.let { currentId ->
            mapOf(currentKey to listOf(currentId))
        } ?: emptyMap()
    }

    data class Ingredient(
        val id: Int,
        val name: String
    )
}
