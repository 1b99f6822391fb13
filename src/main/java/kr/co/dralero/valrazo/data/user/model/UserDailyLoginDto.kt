/*
 * Converts lists of per-user daily login records to and from JSON with Gson, using the user_id and
 * dailyLogin keys.
 */
package kr.co.dralero.valrazo.data.user.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import app.dto5.DailyLoginDto
import kr.co.dralero.valrazo.common.extension.fromTypedJson

data class UserDailyLoginDto(
    @SerializedName("user_id")
    val userId: String,

    @SerializedName("dailyLogin")
    val dailyLogin: DailyLoginDto
) {

    companion object {
        fun toJsonString(dto: List<UserDailyLoginDto>): String {
            return Gson().toJson(dto)
        }

        /**
         * Any exception during parsing is printed and becomes an empty list, so callers cannot
         * tell malformed JSON from an empty array.
         */
        fun fromListJson(json: String): List<UserDailyLoginDto> {
            return try {
                Gson().fromTypedJson<List<UserDailyLoginDto>>(json)
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
        }
    }
}
