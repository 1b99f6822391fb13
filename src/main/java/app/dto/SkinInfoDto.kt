/*
 * Holds two integer counts read from the JSON keys good and bad.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class SkinInfoDto(
    @SerializedName("good")
    val good: Int,
    @SerializedName("bad")
    val bad: Int
)
