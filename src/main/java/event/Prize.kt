package event

import com.google.gson.annotations.SerializedName

/**
 * A prize of an ad event: the product that winners get, [capacity] its size or count as shown.
 */
data class Prize(
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: PrizeType?,
    @SerializedName("product_name") val productName: String,
    @SerializedName("product_image_url") val productImageUrl: String,
    @SerializedName("capacity") val capacity: String?,
)

enum class PrizeType(val displayName: String) {
    @SerializedName("sample") SAMPLE("샘플"),
}
