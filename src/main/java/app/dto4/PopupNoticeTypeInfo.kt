/*
 * Gson-bound type descriptor used as PopupNotice.type, with an index and float priority.
 */
package app.dto4

import com.google.gson.annotations.SerializedName

data class PopupNoticeTypeInfo(
    @SerializedName("index")
    val index: Int,
    @SerializedName("priority")
    val priority: Float,
)
