/*
 * Gson-bound search trend entry; the JSON key group_type fills the classification property.
 */
package app.dto4

import com.google.gson.annotations.SerializedName

data class HomeSearchTrendDto(
    @SerializedName("keyword")
    val keyword: String,
    @SerializedName("group_type")
    val classification: String,
    @SerializedName("landing_link")
    val landingLink: String,
)
