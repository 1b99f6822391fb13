/*
 * Describes a brand's toolbar as Gson parses it from keys matching the serialized names; share and
 * search are nullable, so either action may be missing.
 */
package app.bridge

import com.google.gson.annotations.SerializedName

data class BrandToolbarInfo(
    @SerializedName("brandId")
    val brandId: Int,

    @SerializedName("share")
    val share: Share?,

    @SerializedName("search")
    val search: Search?,
) {

    /**
     * Only the Open Graph description may be null here.
     */
    data class Share(
        @SerializedName("deepLink")
        val deepLink: String,

        @SerializedName("osShareMessage")
        val osShareMessage: String,

        @SerializedName("ogDescription")
        val ogDescription: String?,

        @SerializedName("ogTitle")
        val ogTitle: String,

        @SerializedName("ogImage")
        val ogImage: String,
    )

    data class Search(
        @SerializedName("deepLink")
        val deepLink: String,
    )
}
