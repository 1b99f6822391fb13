/*
 * An index and name pair for one event option, mapped from JSON by Gson.
 */
package event

import com.google.gson.annotations.SerializedName

data class EventOption(
    @SerializedName("index")
    val index: Int,
    @SerializedName("name")
    val name: String
)
