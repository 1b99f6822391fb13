/*
 * Maps ingredient domain values to display colours, strings, icons and text. The EWG hazard level
 * drives the colour, the range label and the hazard text. Every function is stateless and marked
 * `@JvmStatic` so Java callers can invoke it without the object instance.
 */
package kr.co.dralero.valrazo.presentation.util

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.ingredient.model2.Ingredient
import app.ingredient.model2.Purpose
import app.ingredient.model2.SkinType.Usability
import kotlin.jvm.JvmStatic
import kr.co.dralero.valrazo.data.ingredient.model.EwgHazard
import kr.co.dralero.valrazo.presentation.R

object IngredientHelper {
    const val MIN_COUNT = 2
    const val MAX_COUNT = 0
    const val SEPARATOR = ";"

    /**
     * Resolves the resource id through `getEwgHazardColorRes`, then lets `ContextCompat` return
     * the colour int for the given context.
     */
    @JvmStatic
    fun getEwgHazardColor(context: Context, ewgHazard: EwgHazard): Int =
        ContextCompat.getColor(context, getEwgHazardColorRes(ewgHazard))

    @JvmStatic
    fun getEwgHazardColorRes(ewgHazard: EwgHazard): Int = when (ewgHazard) {
        EwgHazard.NONE -> R.color.ewg_hazard_none
        EwgHazard.LOW -> R.color.ewg_hazard_low
        EwgHazard.MODERATE -> R.color.ewg_hazard_moderate
        EwgHazard.HIGH -> R.color.ewg_hazard_high
    }

    @JvmStatic
    fun formatEwgRange(ewgHazard: EwgHazard): String? =
        when (ewgHazard) {
            // `NONE` yields null so callers can omit the range. Any other level prints its range's
            // first and last values; for example, a range of 3..6 becomes "3-6".
            EwgHazard.NONE -> null
            else -> ewgHazard.getRange().let { "${it.first}-${it.last}" }
        }

    @JvmStatic
    fun getEwgHazardText(context: Context, ewgHazard: EwgHazard): String =
        context.getString(
            when (ewgHazard) {
                EwgHazard.NONE -> R.string.safetysection_ewghazardnone
                EwgHazard.LOW -> R.string.safetysection_ewghazardlow
                EwgHazard.MODERATE -> R.string.safetysection_ewghazardmoderate
                EwgHazard.HIGH -> R.string.safetysection_ewghazardhigh
            },
        )

    @JvmStatic
    fun joinDistinctNames(purposes: List<Purpose>?): String? =
        purposes
            ?.distinctBy { it.groupCode }
            ?.joinToString { purpose -> purpose.groupName }

    @JvmStatic
    @DrawableRes
    public fun getSafetyIconRes(ingredient: Ingredient): Int = when {
        ingredient.isAllergy -> R.drawable.icon_safety_allergy
        ingredient.isTwenty -> R.drawable.icon_safety_twenty
        else -> 0
    }

    @JvmStatic
    fun getUsabilityText(ingredient: Ingredient, usability: Usability): String = when (usability) {
        // Null remarks become an empty string so the result is never null.
        Usability.GOOD -> ingredient.skinRemarkGoode.orEmpty()
        Usability.BAD -> ingredient.skinRemarkBad.orEmpty()
    }
}
