package app.compare.model

import productdetail.model.MaterialIngredient

/** One product's amount of an ingredient; isLargest marks the largest amount of the row. */
data class IngredientAmount(
    val amount: String?,
    val name: String?,
    val isLargest: Boolean
)

fun MaterialIngredient?.toData(isLargest: Boolean = false): IngredientAmount =
    ProductMapper.toIngredientAmount(this, isLargest)
