/*
 * One ingredient query result: id, name, two flags and nullable ewg, group and remark strings.
 */
package app.ingredient.model

data class IngredientQueryEntity(
    val id: Int,
    val representativeName: String,
    val ewg: String?,
    val isAllergy: Boolean,
    val isTwenty: Boolean,
    val groupType: String?,
    val skinRemarkGood: String?,
    val skinRemarkBad: String?
)
