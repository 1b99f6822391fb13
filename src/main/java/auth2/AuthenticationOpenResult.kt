/*
 * Holds the callbackId field of a JSON reply, which fromJson parses with Gson; parse errors
 * propagate to the caller.
 */
package auth2

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class AuthenticationOpenResult(
    @SerializedName("callbackId")
    @get:JvmName("getCallbackIdValue")
    val callbackId: String,
) {

    companion object {
        fun fromJson(param: String): AuthenticationOpenResult {
            return Gson().fromJson(param, AuthenticationOpenResult::class.java)
        }
    }
}
