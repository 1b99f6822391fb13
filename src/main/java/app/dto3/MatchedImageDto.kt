/*
 * Holds one matched image URL; SimilarColorProductDto reads only the first.
 */
package app.dto3

import com.google.gson.annotations.SerializedName

data class MatchedImageDto(
    @SerializedName("url")
    val url: String
)
