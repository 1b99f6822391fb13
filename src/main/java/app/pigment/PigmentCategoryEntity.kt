/*
 * Converts domain PigmentCategory models into this entity, one at a time or as a list, and exposes
 * the code, description and default flag through getters.
 */
package app.pigment

import kr.co.dralero.valrazo.domain.pigment.model.PigmentCategory

data class PigmentCategoryEntity(
    private val code: Int,
    private val description: String,
    private val isDefault: Boolean = false
) {
    companion object {
        /**
         * This is an extension inside the companion, so callers must import it; a null isDefault
         * becomes false.
         */
        fun PigmentCategory.fromPigmentCategory()  =
            PigmentCategoryEntity(
                code,
                description,
                isDefault ?: false
            )

        /**
         * The output keeps the input's order and size, and an empty list gives an empty list.
         */
        fun List<PigmentCategory>.fromPigmentCategoryList() =
            map { it.fromPigmentCategory() }

    }

    fun getCodeValue(): Int {
        return code
    }

    fun getDescriptionValue(): String {
        return description
    }

    fun isDefaultValue(): Boolean {
        return isDefault
    }
}
