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
    fun getEwgLevel(): EwgHazard = EwgHazard.from(ewg)

    /**
     * NONE shows "-"; other grades turn underscores into hyphens, e.g. "1_2" becomes "1-2". The ""
     * fallback applies only when ewg is null but still maps to a non-NONE level.
     */
    fun getEwgLabel(): String {
        return when (getEwgLevel()) {
            EwgHazard.NONE -> "-"
            EwgHazard.LOW, EwgHazard.MODERATE, EwgHazard.HIGH -> ewg?.replace("_", "-") ?: ""
        }
    }

    /**
     * Null info stays null; text without ", " is returned whole.
     */
    fun getFirstConcentration(): String? {
        return concentrationInfo?.split(", ")?.get(0)
    }

    /**
     * Requires at least one ", " in concentrationInfo; with no separator get(1) throws
     * IndexOutOfBoundsException.
     */
    fun getSecondConcentration(): String? {
        return concentrationInfo?.split(", ")?.get(1)
    }

    companion object {
        /**
         * Both flags come from one userFavorite2 value, so at most one of isUserInterest and
         * isUserAvoid is true.
         */
        fun fromEntity(entity: IngredientEntity): Ingredient = Ingredient(
            id = entity.index2,
            representativeName = entity.representativeName2,
            ewg = entity.ewgGrade2,
            purpose = entity.purpose2,
            purposes = entity.purposes2.map { Purpose.fromEntity(it) },
            isAllergy = entity.isAllergy,
            isTwenty = entity.isTwenty,
            isUserInterest = entity.userFavorite2 == IngredientEntity.UserStance.INTEREST,
            isUserAvoid = entity.userFavorite2 == IngredientEntity.UserStance.AVOID,
            skinTypes = entity.skinTypes2,
            skinRemarkGoode = entity.skinRemarkG2,
            skinRemarkBad = entity.skinRemarkB2,
            concentrationInfo = entity.concentrationInfo2,
            akaList = entity.akaList2,
        )
    }
}
