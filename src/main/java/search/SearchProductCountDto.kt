/*
 * Wraps a parsed product count; both getters return the same value.
 */
package search

import com.google.gson.annotations.SerializedName

data class SearchProductCountDto (
    @SerializedName("count")
    private val count: Int,
) {
    fun getCountRaw(): Int = count
    fun getCountValue() = count
}
