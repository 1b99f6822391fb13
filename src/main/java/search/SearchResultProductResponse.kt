/*
 * Top-level search response holding result metadata and a list of product DTOs.
 */
package search

import com.google.gson.annotations.SerializedName

data class SearchResultProductResponse(
    @SerializedName("meta") val meta: SearchMetadataDto,
    @SerializedName("products") val products: List<SearchResultProductDto>
)
