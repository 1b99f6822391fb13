/*
 * Gson-mapped link description with campaign, title, description and thumbnail; only callbackId is
 * nullable, so it alone may be missing.
 */
package app.bridge

import com.google.gson.annotations.SerializedName

data class OneLinkInfo(
    @SerializedName("link")
    val link: String,
    @SerializedName("campaign")
    val campaign: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("thumbnail")
    val thumbnail: String,
    @SerializedName("callbackId")
    val callbackId: String?
)
