/*
 * Carries one Gson-parsed sort option and maps it onto a domain OrderEntry.
 */
package search

import app.product.OrderEntry
import com.google.gson.annotations.SerializedName

data class OrderDto(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("tooltip") val tooltip: String?,
    @SerializedName("is_default") val isDefault: Boolean,
) {
    /**
     * A null tooltip becomes an empty string, so the domain entry always holds text.
     */
    fun toDomain(): OrderEntry = OrderEntry(
        id = id,
        name = name,
        tooltip = tooltip ?: "",
        isDefault = isDefault,
    )
}
