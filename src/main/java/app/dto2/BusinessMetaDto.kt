/*
 * Gson-mapped metadata pairing a numeric code with its message text.
 */
package app.dto2

import com.google.gson.annotations.SerializedName

data class BusinessMetaDto(
        @SerializedName ("code")
        val code:Int,
        @SerializedName ("message")
        val message:String
) {
}
