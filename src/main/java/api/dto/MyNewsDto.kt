/*
 * News entry from the API with two numeric keys and two optional text fields. toNewsItem turns it
 * into a NewsItem for display.
 */
package api.dto

import app.extension.DateTimeConverter
import app.model5.TypedItem as NewsItem
import app.model5.NoticeType
import com.google.gson.annotations.SerializedName

data class MyNewsDto(
    @SerializedName("type") val type: MyNewsType,
    @SerializedName("key_data1") val keyData1: Int,
    @SerializedName("key_data2") val keyData2: Int,
    @SerializedName("data1") val data1: String? = null,
    @SerializedName("data2") val data2: String? = null,
    @SerializedName("update_time") val updateTime: String,
) {
    /**
     * Picks the first NoticeType whose type equals type.type. If no entry matches, !! throws a
     * NullPointerException and the conversion fails. keyData1 becomes rank, keyData2 becomes
     * count, and update_time goes through DateTimeConverter.toMillis. Every item is created with
     * selected set to true.
     */
    fun toNewsItem() = NewsItem(
        type = NoticeType.entries.firstOrNull { it.type == type.type }!!,
        rank = keyData1,
        count = keyData2,
        label = data1,
        description = data2,
        timestamp = DateTimeConverter.toMillis(updateTime),
        selected = true,
    )
}
