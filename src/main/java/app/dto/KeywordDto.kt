/*
 * Binds the JSON keys keywordIndex and keyword to index and name.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class KeywordDto(
    @SerializedName("keywordIndex")
    val index: Int,
    @SerializedName("keyword")
    val name: String
)
