/*
 * Holds one ingredient record as Gson reads it from JSON, with each property bound to a snake_case
 * key by @SerializedName. toEntity copies every field unchanged into an IngredientHistoryEntity.
 */
package app.purpose

import app.ingredient.IngredientHistoryEntity
import com.google.gson.annotations.SerializedName

/**
 * The JSON key id fills index and twenty_detail fills twentyDescription. Only
 * ewgDataAvailabilityText is declared nullable.
 */
data class IngredientHistoryDto(
    @SerializedName("id") val index: Int,
    @SerializedName("korean") val korean: String,
    @SerializedName("english") val english: String,
    @SerializedName("ewg") val ewg: String,
    @SerializedName("purpose") val purpose: String,
    @SerializedName("limitation") val limitation: String,
    @SerializedName("forbidden") val forbidden: String,
    @SerializedName("allergy") val allergy: String,
    @SerializedName("twenty") val twenty: String,
    @SerializedName("twenty_detail") val twentyDescription: String,
    @SerializedName("skin_type") val skinType: String,
    @SerializedName("cosmedical") val cosmedical: String,
    @SerializedName("skin_remark_g") val skinRemarkG: String,
    @SerializedName("skin_remark_b") val skinRemarkB: String,
    @SerializedName("ewg_data_availability") val ewgDataAvailability: String,
    @SerializedName("ewg_data_availability_text") val ewgDataAvailabilityText: String?
) {
    /**
     * Arguments are passed by position in declaration order, so the entity's constructor must keep
     * this order. Because most are Strings, a swapped pair would still compile.
     */
    fun toEntity(): IngredientHistoryEntity =
        IngredientHistoryEntity(
            index,
            korean,
            english,
            ewg,
            purpose,
            limitation,
            forbidden,
            allergy,
            twenty,
            twentyDescription,
            skinType,
            cosmedical,
            skinRemarkG,
            skinRemarkB,
            ewgDataAvailability,
            ewgDataAvailabilityText
        )
}
