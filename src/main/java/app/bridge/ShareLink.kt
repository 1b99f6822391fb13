/*
 * Gson-mapped share link payload, where only callbackId may be null.
 */
package app.bridge

import com.google.gson.annotations.SerializedName

data class ShareLink(
    @SerializedName("callbackId") val callbackId: String?,
    @SerializedName("title") val title: String,
    @SerializedName("url") val url: String
)
