/*
 * Gson-bound popup notice whose nested type object carries its own index and float priority,
 * separate from the notice's.
 */
package app.dto4

import com.google.gson.annotations.SerializedName

data class PopupNotice(
    @SerializedName("index")
    val index: Int,
    @SerializedName("type")
    val type: PopupNoticeTypeInfo,
    @SerializedName("priority")
    val priority: Float,
    @SerializedName("content")
    val content: String,
)
