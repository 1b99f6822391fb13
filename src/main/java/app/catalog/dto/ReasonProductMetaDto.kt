/*
 * Gson-parsed product entry listed by InventoryReasonMetaDto: numeric id, name, image_url and a
 * brand that may be null.
 */
package app.catalog.dto

import com.google.gson.annotations.SerializedName

data class ReasonProductMetaDto(
    @SerializedName("id") val id: Int,
    @SerializedName("brand") val brand: ProductBrandMetaDto?,
    @SerializedName("name") val name: String,
    @SerializedName("image_url") val imageUrl: String
)
