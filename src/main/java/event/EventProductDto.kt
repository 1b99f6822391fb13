/*
 * A product linked to an event, holding its index, a Brand and an image string, all mapped by
 * Gson.
 */
package event

import com.google.gson.annotations.SerializedName
import brand.Brand

data class EventProductDto(
    @SerializedName("index")
    val index: Int,
    @SerializedName("brand")
    val brand: Brand,
    @SerializedName("image")
    val image: String
)
