/*
 * Immutable ingredient record in which ewg, purpose, the remarks and concentrationInfo may be
 * null.
 */
package app.ingredient

data class IngredientEntity(
    val index: Int,
    val representativeName: String,
    val ewg: String?,
    val purpose: String?,
    val purposes: List<PurposeEntity>,
    val isAllergy: Boolean,
    val isTwenty: Boolean,
    val userFavorite: UserStance,
    val skinTypes: List<String>,
    val skinRemarkG: String?,
    val skinRemarkB: String?,
    val concentrationInfo: String?,
    val akaList: List<String>,
) {
    /**
     * Type of userFavorite, so every entity carries exactly one of these three values.
     */
    enum class UserStance { INTEREST, AVOID, NONE }
}
