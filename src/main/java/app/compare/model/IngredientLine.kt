package app.compare.model

import productdetail.model.Material

/** An ingredient row of the comparison: one amount for each compared product. */
data class IngredientLine(
    val id: Int,
    val name: String,
    val recommendedDailyIntake: String?,
    val material: Material,
    val comparisons: List<IngredientAmount>
)
