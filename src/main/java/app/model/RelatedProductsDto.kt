/*
 * Gson-decoded list of related products together with its category title.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class RelatedProductsDto(
    @SerializedName("products") val products: List<Product>,
    @SerializedName("title_category") val titleCategory: String,
)
