package recommend

import com.google.gson.annotations.SerializedName

/** The product the user keeps in their pouch for a category, with their skin tone. */
data class MakeupRecommendRequest(
    @SerializedName("product_id")
    val productId: Int?,
    @SerializedName("skin_tone")
    val skinTone: Int,
    @SerializedName("category_id")
    val categoryId: Int,
)
