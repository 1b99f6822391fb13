/*
 * Holds an ingredient purpose group as a code and a name. It is built from PurposeEntity and
 * converted field for field into LegacyIngredientDto.LegacyPurpose, either singly or for a whole
 * list, keeping order.
 */
package app.ingredient.model2

import kr.co.dralero.valrazo.data.ingredient.model.LegacyIngredientDto
import app.ingredient.PurposeEntity

data class Purpose(
    val groupCode: String,
    val groupName: String,
) {
    companion object {
        fun fromEntity(entity: PurposeEntity): Purpose = entity.run { Purpose(groupCode, groupName) }

        fun toLegacyPurposes(purposes: List<Purpose>): List<LegacyIngredientDto.LegacyPurpose> {
            return purposes.map { it.toLegacyPurpose() }
        }
    }

    fun toLegacyPurpose() = LegacyIngredientDto.LegacyPurpose(groupCode, groupName)
}
