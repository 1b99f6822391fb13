/*
 * A result record with an isWon flag plus a title and message, read from JSON by Gson.
 */
package event

import com.google.gson.annotations.SerializedName

data class EventWinner(
    @SerializedName("isWon")
    val isWon: Boolean,
    @SerializedName("title")
    val title: String,
    @SerializedName("message")
    val message: String
)
