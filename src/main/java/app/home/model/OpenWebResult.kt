/*
 * Reads a JSON object into a web page request with a URL, title, mode and screen navigation
 * details.
 */
package app.home.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so the JSON may omit any of them.
 */
data class OpenWebResult(
    @SerializedName("url")
    val url: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("mode")
    val mode: Int?,
    @SerializedName("screen_name")
    val screenName: String?,
    @SerializedName("screen_name_parameters")
    val screenNameParameters: String?,
    @SerializedName("navigation_type")
    val navigationType: String?,
)
