/*
 * Gson holder for the good and bad highlight index lists, either of which may be null.
 */
package review

import com.google.gson.annotations.SerializedName

data class ReviewHighlightsDto(
    @SerializedName("good") val good: List<List<Int>>?,
    @SerializedName("bad") val bad: List<List<Int>>?
)
