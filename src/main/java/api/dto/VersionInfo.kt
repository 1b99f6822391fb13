/*
 * Gson maps JSON key versionCode to versionName and version to versionCode.
 */
package api.dto

import com.google.gson.annotations.SerializedName

data class VersionInfo(
    @SerializedName("versionCode") val versionName: String,
    @SerializedName("version") val versionCode: Int,
)
