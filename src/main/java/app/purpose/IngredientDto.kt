/*
 * Gson reads an ingredient record from JSON into this class by the serialized field names, and
 * toIngredient turns it into an IngredientEntity. The conversion maps the favorite marker to a
 * user stance, turns nested purpose groups into entities and copies the other fields unchanged.
 */
package app.purpose

import app.ingredient.IngredientEntity
import com.google.gson.annotations.SerializedName

data class IngredientDto(
    @SerializedName("id") val index: Int,
    @SerializedName("representative_name") val representativeName: String,
    @SerializedName("ewg") val ewg: String?,
    @SerializedName("formulation_purpose") val purpose: String?,
    @SerializedName("purpose_group_info") val purposes: List<PurposeDto>?,
    @SerializedName("is_allergy") val isAllergy: Boolean,
    @SerializedName("is_twenty") val isTwenty: Boolean,
    @SerializedName("skin_types") val skinTypes: List<String>,
    @SerializedName("skin_remark_good") val skinRemarkG: String?,
    @SerializedName("skin_remark_bad") val skinRemarkB: String?,
    @SerializedName("concentration_info") val concentrationInfo: String?,
    @SerializedName("user_favorite") val userFavorite: FavoriteKind?,
    @SerializedName("aka_aliases") val akaList: List<String>,
) {
    fun toIngredient(): IngredientEntity {
        // A null favorite becomes NONE, so the entity always gets a stance. Gson leaves it null
        // when the field is absent or holds a string matching neither constant.
        val stance =
            when (userFavorite) {
                FavoriteKind.INTEREST -> IngredientEntity.UserStance.INTEREST
                FavoriteKind.AVOID -> IngredientEntity.UserStance.AVOID
                else -> IngredientEntity.UserStance.NONE
            }
        return IngredientEntity(
            index = index,
            representativeName = representativeName,
            ewg = ewg,
            purpose = purpose,
            purposes = purposes?.map { it.toEntity() } ?: emptyList(),
            isAllergy = isAllergy,
            isTwenty = isTwenty,
            userFavorite = stance,
            skinTypes = skinTypes,
            skinRemarkG = skinRemarkG,
            skinRemarkB = skinRemarkB,
            concentrationInfo = concentrationInfo,
            akaList = akaList,
        )
    }

    enum class FavoriteKind {
        /**
         * The JSON strings differ from the constant names, so these annotations are what let Gson
         * match them.
         */
        @SerializedName("interest")
        INTEREST,

        @SerializedName("avoidance")
        AVOID,
    }
}
