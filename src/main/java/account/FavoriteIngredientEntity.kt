/*
 * Holds one favorite ingredient's attributes as immutable values, with data-class equality and
 * copy.
 */
package account

/**
 * Only ewgDataAvailability, ewgDataAvailabilityText and forbidden accept null; other strings are
 * required.
 */
data class FavoriteIngredientEntity(
    val id: Int,
    val korean: String,
    val english: String,
    val ewg: String,
    val ewgDataAvailability: String?,
    val ewgDataAvailabilityText: String?,
    val purpose: String,
    val limitation: String,
    val forbidden: String?,
    val isAllergy: Boolean,
    val isTwenty: Boolean,
    val twentyDetail: String,
    val skinType: String,
    val cosmedical: String,
    val skinRemarkG: String,
    val skinRemarkB: String,
    val representativeName: String
)
