/*
 * Holds a filter group's nested item: its type string, an optional chip list and optional slider
 * bounds, each read through its own getter.
 */
package search

import com.google.gson.annotations.SerializedName

data class FilterItemDto(
    @SerializedName("type")
    private val type: String,
    @SerializedName("items")
    private val items: List<FilterDto>?,
    @SerializedName("min_value")
    private val min: Int?,
    @SerializedName("max_value")
    private val max: Int?,
) {
    fun getTypeValue(): String = type

    fun getItemsValue(): List<FilterDto>? = items

    fun getMinValue(): Int? = min

    fun getMaxValue(): Int? = max
}
