/*
 * Gson-mapped record of a share-visibility flag plus Open Graph title, description and image, a
 * deep link, a share message and a landing URL, each bound to its SerializedName key.
 */
package app.bridge

import com.google.gson.annotations.SerializedName

data class CuratorToolbarInfo (
    @SerializedName("isShareVisible")
    val isShareVisible: Boolean,

    @SerializedName("ogTitle")
    val ogTitle: String,
    @SerializedName("ogDescription")
    val ogDescription: String,
    @SerializedName("ogImage")
    val ogImage: String,
    @SerializedName("deepLink")
    val deepLink: String,
    @SerializedName("osShareMessage")
    val osShareMessage: String,
    @SerializedName("unInstalledLandingUrl")
    val unInstalledLandingUrl: String
)
