/*
 * Holds a benefit's name and code, each read from a JSON key of the same name.
 */
package app.deal4

import com.google.gson.annotations.SerializedName

data class BenefitDto(
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code: String
)
