/*
 * Ingredient whose content info may be null; its sub-ingredient list is non-null but may be empty.
 */
package app.goods.entity

data class MaterialIngredientEntity(
    val id: Int,
    val displayName: String,
    val contentInfo: ContentInfoEntity?,
    val subIngredients: List<MaterialSubIngredientEntity>
)
