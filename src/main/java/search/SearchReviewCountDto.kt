/*
 * Wraps the single count field of a search review count response.
 */
package search

import com.google.gson.annotations.SerializedName

data class SearchReviewCountDto (
    @SerializedName("count") val count: Int
)
