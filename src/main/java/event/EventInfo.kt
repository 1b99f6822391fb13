/*
 * A title and content pair that Gson fills from the keys of the same names.
 */
package event

import com.google.gson.annotations.SerializedName

data class EventInfo(
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val content: String
)
