package brand

import com.google.gson.annotations.SerializedName

/**
 * A brand as event and search payloads carry it.
 */
data class Brand(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("logo_url") val logoUrl: String?,
    @SerializedName("alias") val alias: String? = null,
)
