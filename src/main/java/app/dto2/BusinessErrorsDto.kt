/*
 * Gson-mapped error detail holding a title and a message string.
 */
package app.dto2

import com.google.gson.annotations.SerializedName

data class BusinessErrorsDto (
        @SerializedName ("title")
        val title:String,
        @SerializedName ("message")
        val message:String
)
