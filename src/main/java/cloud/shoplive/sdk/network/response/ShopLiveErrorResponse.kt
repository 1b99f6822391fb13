/*
 * Error body mapped from JSON: code comes from "_s", and message prefers "_e" over "message", so a
 * body with only "message":"x" gives "x".
 */
package cloud.shoplive.sdk.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShopLiveErrorResponse(
    @SerializedName("_s")
    val code: Int,

    @SerializedName("_e")
    private val _e: String?,

    @SerializedName("message")
    private val _errorMessage: String?
) {
    val message: String?
        get() = _e ?: _errorMessage
}
