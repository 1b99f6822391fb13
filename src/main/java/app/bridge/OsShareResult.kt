/*
 * Gson-mapped share payload whose five text fields are all nullable, so callers must handle any of
 * them being null.
 */
package app.bridge

import com.google.gson.annotations.SerializedName

data class OsShareResult(
    @SerializedName("message")
    val message: String?,
    @SerializedName("shareTitle")
    val shareTitle: String?,
    @SerializedName("shareDescription")
    val shareDescription: String?,
    @SerializedName("shareImageUrl")
    val shareImageUrl: String?,
    @SerializedName("crewName")
    val crewName: String?,
)
