/*
 * Badge styling that Gson reads from snake_case JSON keys: background color, text color and label
 * text.
 */
package app.welvonix.dto

import com.google.gson.annotations.SerializedName

data class BadgeDot(
    @SerializedName("background_color")
    val backgroundColor: String,
    @SerializedName("text_color")
    val textColor: String,
    @SerializedName("text")
    val text: String
)
