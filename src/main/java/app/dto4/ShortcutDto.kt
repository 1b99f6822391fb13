/*
 * Gson target for one shortcut: id and badge are nullable, and the landing_link key fills
 * deepLink.
 */
package app.dto4

import com.google.gson.annotations.SerializedName

data class ShortcutDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("badge") val badge: String? = null,
    @SerializedName("landing_link") val deepLink: String
)
