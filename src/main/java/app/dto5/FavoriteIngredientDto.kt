/*
 * Maps a favourite-ingredient record read by Gson into the account layer's
 * FavoriteIngredientEntity. toFavoriteIngredient copies each field one-to-one, except allergy and
 * twenty. Those two arrive as strings and become the Booleans isAllergy and isTwenty.
 */
package app.dto5

import account.FavoriteIngredientEntity
import com.google.gson.annotations.SerializedName

/**
 * Only ewgDataAvailability, ewgDataAvailabilityText and forbidden are declared nullable. A null in
 * any of them passes to the entity unchanged.
 */
data class FavoriteIngredientDto(
    @SerializedName("id")
    val id: Int,

    @SerializedName("korean")
    val korean: String,

    @SerializedName("english")
    val english: String,

    @SerializedName("ewg")
    val ewg: String,

    @SerializedName("ewg_data_availability")
    val ewgDataAvailability: String?,

    @SerializedName("ewg_data_availability_text")
    val ewgDataAvailabilityText: String?,

    @SerializedName("purpose")
    val purpose: String,

    @SerializedName("limitation")
    val limitation: String,

    @SerializedName("forbidden")
    val forbidden: String?,

    @SerializedName("allergy")
    val allergy: String,

    @SerializedName("twenty")
    val twenty: String,

    @SerializedName("twenty_detail")
    val twentyDetail: String,

    @SerializedName("skin_type")
    val skinType: String,

    @SerializedName("cosmedical")
    val cosmedical: String,

    @SerializedName("skin_remark_g")
    val skinRemarkG: String,

    @SerializedName("skin_remark_b")
    val skinRemarkB: String,

    @SerializedName("representative_name")
    val representativeName: String
) {
    /**
     * allergy and twenty count as true only when they equal exactly "1". Values such as "0",
     * "true" or " 1" all give false. Example: allergy "1" and twenty "0" give isAllergy true and
     * isTwenty false.
     */
    fun toFavoriteIngredient(): FavoriteIngredientEntity {
        // twentyDetail is copied as sent whatever twenty holds, so the entity can have isTwenty
        // false and still carry a detail text.
        return FavoriteIngredientEntity(
            id = id,
            korean = korean,
            english = english,
            ewg = ewg,
            ewgDataAvailability = ewgDataAvailability,
            ewgDataAvailabilityText = ewgDataAvailabilityText,
            purpose = purpose,
            limitation = limitation,
            forbidden = forbidden,
            isAllergy = (allergy == "1"),
            isTwenty = (twenty == "1"),
            twentyDetail = twentyDetail,
            skinType = skinType,
            cosmedical = cosmedical,
            skinRemarkG = skinRemarkG,
            skinRemarkB = skinRemarkB,
            representativeName = representativeName
        )
    }
}
