package app.dto3

import app.goods.entity.FoodInfoEntity
import com.google.gson.annotations.SerializedName

data class FoodInfoDto(
    @SerializedName("food_type")
    val foodType: String,
    @SerializedName("food_type_name")
    val foodTypeName: String,
    @SerializedName("intake_type")
    val intakeType: String?,
    @SerializedName("intake_type_icon_image_url")
    val intakeTypeIconImageUrl: String?,
    @SerializedName("intake_method")
    val intakeMethod: String?,
    @SerializedName("nutrition_facts")
    val nutritionFacts: String?
) {
    /**
     * The fields are renamed on the way: intakeType becomes formName, the icon URL becomes
     * formImageUrl, intakeMethod becomes usage and nutritionFacts becomes supplementFacts. A null
     * stays null.
     */
    fun toDomain(): FoodInfoEntity {
        return FoodInfoEntity(
            foodType = foodType,
            foodTypeName = foodTypeName,
            formName = intakeType,
            formImageUrl = intakeTypeIconImageUrl,
            usage = intakeMethod,
            supplementFacts = nutritionFacts
        )
    }
}
