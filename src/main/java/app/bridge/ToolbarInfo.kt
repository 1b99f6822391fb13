/*
 * Gson maps toolbar data by the SerializedName keys, and share is declared nullable.
 */
package app.bridge

import com.google.gson.annotations.SerializedName

/**
 * ToolbarInfo 웹과 브릿지 통해서 주고받는 데이터 객체
 */
data class ToolbarInfo(
    @SerializedName("id") val id: Int,
    @SerializedName("share") val share: Share?
) {
    /**
     * Share details nested under share, with three non-null strings.
     */
    data class Share(
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String,
        @SerializedName("image") val image: String
    )
}
