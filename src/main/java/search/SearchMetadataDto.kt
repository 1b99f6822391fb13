/*
 * Holds search result metadata from JSON and copies its count, highlight pattern and suggestion
 * flag into a SearchMetadata entity.
 */
package search

import app.product.SearchMetadata
import com.google.gson.annotations.SerializedName

data class SearchMetadataDto (
    @SerializedName("totalResultCount")
    private val totalResultCount: Int,
    @SerializedName("highlightRegexp")
    private val highlightRegexp: String,
    @SerializedName("isSuggested")
    private val isSuggested: Boolean = false,
    ) {

    fun getTotalResultCountValue(): Int = totalResultCount

    fun getHighlightRegexpValue(): String = highlightRegexp

    /**
     * Returns the suggestion flag, which defaults to false when the constructor is called without
     * it.
     */
    fun isSuggestedValue(): Boolean = isSuggested

    fun toSearchMetadataEntity() = SearchMetadata(
        totalResultCount =  totalResultCount,
        highlightRegexp = highlightRegexp,
        isSuggested = isSuggested,
    )
}
