/*
 * Pairs a pigment category with an item position.
 */
package pigment.category

import kr.co.dralero.valrazo.presentation.pigment.model.PigmentCategory

data class PigmentCategoryPosition(
    val categoryEntity: PigmentCategory,
    val itemPosition: Int
)
