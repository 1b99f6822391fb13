/*
 * Holds a sub-ingredient name with a Double amount and its unit as free text.
 */
package app.goods.entity

data class MaterialSubIngredientEntity(
    val name: String,
    val amount: Double,
    val unit: String
)
