/*
 * Turns an IngredientEntity into a view model through fromEntity, which maps purposes with
 * Purpose.fromEntity and the user stance into two flags. The EWG level and label are worked out
 * from the raw ewg string on each call, and concentrationInfo is split on demand.
 */
package app.ingredient.model2

import app.ingredient.IngredientEntity
import kr.co.dralero.valrazo.data.ingredient.model.EwgHazard

data class Ingredient(
    val id: Int,
    val representativeName: String,
    val ewg: String?,
    val purpose: String?,
    val purposes: List<Purpose>,
    val isAllergy: Boolean,
    val isTwenty: Boolean,
    val isUserInterest: Boolean,
    val isUserAvoid: Boolean,
    val skinTypes: List<String>,
    val skinRemarkGoode: String?,
    val skinRemarkBad: String?,
    val concentrationInfo: String?,
    val akaList: List<String>
) {
    /**
     * The level is parsed again on every call, and getEwgLabel chooses its output from it.
     */
    fun getEwgLevel(): EwgHazard = EwgHazard.parseHazard(ewg)

    fun getEwgLabel(): String {
        return when (getEwgLevel()) {
            EwgHazard.NONE -> "-"
            // For a non-NONE level the raw ewg text is shown with underscores turned into hyphens,
            // so "a_b" becomes "a-b". A null ewg gives an empty string.
            EwgHazard.LOW, EwgHazard.MODERATE, EwgHazard.HIGH -> ewg?.replace("_", "-") ?: ""
        }
    }

    fun getFirstConcentration(): String? {
        // Splits on comma plus space. With no separator the whole string is returned, and a null
        // concentrationInfo gives null.
        return concentrationInfo?.split(", ")?.get(0)
    }

    fun getSecondConcentration(): String? {
        // Needs at least one ", " in concentrationInfo, since get(1) throws
        // IndexOutOfBoundsException when there is only one part.
        return concentrationInfo?.split(", ")?.get(1)
    }

    companion object {
        /**
         * Both flags come from one userFavorite value, so at most one of isUserInterest and
         * isUserAvoid is true.
         */
        fun fromEntity(entity: IngredientEntity): Ingredient = Ingredient(
            id = entity.index,
            representativeName = entity.representativeName,
            ewg = entity.ewg,
            purpose = entity.purpose,
            purposes = entity.purposes.map { Purpose.fromEntity(it) },
            isAllergy = entity.isAllergy,
            isTwenty = entity.isTwenty,
            isUserInterest = entity.userFavorite == IngredientEntity.UserStance.INTEREST,
            isUserAvoid = entity.userFavorite == IngredientEntity.UserStance.AVOID,
            skinTypes = entity.skinTypes,
            skinRemarkGoode = entity.skinRemarkG,
            skinRemarkBad = entity.skinRemarkB,
            concentrationInfo = entity.concentrationInfo,
            akaList = entity.akaList,
        )
    }
}
