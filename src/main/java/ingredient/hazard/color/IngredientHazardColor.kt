/*
 * Picks the background drawable for an ingredient from its EWG hazard grade, with one drawable for
 * each grade.
 */
package ingredient.hazard.color

import androidx.annotation.DrawableRes
import kr.co.dralero.valrazo.data.ingredient.model.EwgHazard
import kr.co.dralero.valrazo.data.ingredient.model.LegacyIngredientDto
import kr.co.dralero.valrazo.presentation.R

@DrawableRes
internal fun LegacyIngredientDto.ewgHazardBackground(): Int {
    // This is an exhaustive when with no else branch, so a new EwgHazard value will not compile
    // until it is given a drawable here.
    return when (getEwgGrade()) {
        EwgHazard.NONE -> R.drawable.ewg_hazard_none_bg
        EwgHazard.LOW -> R.drawable.ewg_hazard_low_bg
        EwgHazard.MODERATE -> R.drawable.ewg_hazard_moderate_bg
        EwgHazard.HIGH -> R.drawable.ewg_hazard_high_bg
    }
}
