/*
 * Holds per-category text search result counts, which Gson maps from the JSON keys named in each
 * annotation.
 */
package search

import com.google.gson.annotations.SerializedName

data class TextSearchAllItemsCountDto(
    @SerializedName("brands") val brands: Int,
    @SerializedName("goods") val goods: Int,
    @SerializedName("products") val products: Int,
    @SerializedName("reviews") val reviews: Int
)
