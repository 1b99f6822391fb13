/*
 * Carries a user's available point amount and the minimum price condition for using it, read by
 * Gson.
 */
package app.dto3

import com.google.gson.annotations.SerializedName

data class GoodsBenefitPointDto(
    @SerializedName("user_available_amount")
    val availableUserPoint: Int,
    @SerializedName("available_price_minimum_condition")
    val minimumPriceCondition: Int
)
