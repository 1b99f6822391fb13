/*
 * Holds one ingredient record as an immutable data class, so equality, hashing and copy() cover
 * all sixteen fields.
 */
package app.ingredient

/**
 * Only ewgDataAvailabilityText may be null, and index is the only numeric field.
 */
data class IngredientHistoryEntity(
    val index: Int,
    val korean: String,
    val english: String,
    val ewg: String,
    val purpose: String,
    val limitation: String,
    val forbidden: String,
    val allergy: String,
    val twenty: String,
    val twentyDescription: String,
    val skinType: String,
    val cosmedical: String,
    val skinRemarkG: String,
    val skinRemarkB: String,
    val ewgDataAvailability: String,
    val ewgDataAvailabilityText: String?,
) {
}
