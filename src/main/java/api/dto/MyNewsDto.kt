package api.dto

import app.extension.DateTimeConverter
import app.model5.NewsItem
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
     * The !! throws if no NoticeType has a type equal to this one's type. Every converted item is
     * marked read.
     */
    fun toNewsItem() = NewsItem(
        type = NoticeType.entries.firstOrNull { it.type == type.type }!!,
        keyData1 = keyData1,
        keyData2 = keyData2,
        data1 = data1,
        data2 = data2,
        date = DateTimeConverter.parseTimeMillis(updateTime),
        read = true,
    )
}
