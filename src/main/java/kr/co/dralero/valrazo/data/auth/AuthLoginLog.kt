/*
 * Gson-mapped record of a login log entry, in which only action may be null.
 */
package kr.co.dralero.valrazo.data.auth

import com.google.gson.annotations.SerializedName

data class AuthLoginLog(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("session_id") val sessionId: String,
    @SerializedName("action") val action: String?,
    @SerializedName("app_version") val appVersion: String
)
