/*
 * Carries the JSON "all_checked" flag, mapped through Gson's key annotation.
 */
package event

import com.google.gson.annotations.SerializedName

data class EventAllCheckedResponse(
    @SerializedName("all_checked")
    val allChecked: Boolean
)
