/*
 * Carries a food type and its name, plus optional form, usage and supplement facts.
 */
package app.goods.entity

data class FoodInfoEntity(
    val foodType: String,
    val foodTypeName: String,
    val formName: String?,
    val formImageUrl: String?,
    val usage: String?,
    val supplementFacts: String?
)
