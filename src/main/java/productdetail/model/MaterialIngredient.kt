/*
 * Models one ingredient of a material with its amount and daily-intake figures, built from an
 * entity through fromEntity. Formatting and ratio math come from the ContentInfo extensions.
 */
package productdetail.model

import app.goods.entity.MaterialIngredientEntity

data class MaterialIngredient(
    val id: Int,
    val displayName: String,
    val subIngredients: String?,
    val amount: Double?,
    val amountText: String?,
    val dailyIntakeRange: String?,
    val recommendedDailyIntake: String?,
    val percentDailyValue: Int?,
    val dailyValueRatio: Float?,
) {
    /**
     * Text before the first ";", or the whole name when there is none, e.g. "Vitamin C;Ascorbic
     * acid" gives "Vitamin C".
     */
    val shortName: String =
        displayName.substringBefore(delimiter = Delimiter)

    /**
     * True when the rounded percent is 0 but the raw ratio is positive, e.g. a ratio of 0.004
     * rounds to 0%.
     */
    fun hasZeroDailyValueWithRatio(): Boolean {
        return percentDailyValue == 0 && dailyValueRatio?.let { it > 0 } == true
    }

    companion object {
        const val Delimiter = ";"

        fun fromEntity(entity: MaterialIngredientEntity): MaterialIngredient {
            // contentInfo is read once; when it is null, amount, the three texts, the percent and
            // the ratio are all null.
            val contentInfo = entity.contentInfo
            return MaterialIngredient(
                id = entity.id,
                displayName = entity.displayName,
                subIngredients = entity.subIngredients.formatSubIngredients(),
                amount = contentInfo?.amountValue,
                amountText = contentInfo?.formatAmountText(),
                dailyIntakeRange = contentInfo?.formatDailyIntakeRange(),
                recommendedDailyIntake = contentInfo?.formatRecommendedDailyIntake(),
                percentDailyValue = contentInfo?.percentDailyValueOf(),
                dailyValueRatio = contentInfo?.dailyValueRatioOf(),
            )
        }
    }
}
