/*
 * Gson-parsed inventory reason with optional prefix, product list and suffix; any field may be
 * null.
 */
package app.catalog.dto

import com.google.gson.annotations.SerializedName

data class InventoryReasonMetaDto(
    @SerializedName("prefix") val prefix: String?,
    @SerializedName("products") val products: List<ReasonProductMetaDto>?,
    @SerializedName("suffix") val suffix: String?
)
