/*
 * Pairs a numeric status code with its text description, both read from JSON by Gson.
 */
package zalvovik.dto

import com.google.gson.annotations.SerializedName

data class ZalvoVikStatus(
    @SerializedName("code") val code: Int,
    @SerializedName("description") val description: String,
)
