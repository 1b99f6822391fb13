/*
 * A scrap record parsed by Gson, with snake_case JSON keys mapped to camelCase properties. toScrap
 * turns it into a LorleZoScrapEntity that carries the same nine values.
 */
package lorlezo

import app.scrap.LorleZoScrapEntity
import com.google.gson.annotations.SerializedName

data class LorleZoScrapDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("time")
    val time: String,
    @SerializedName("like_count")
    val likeCount: Int,
    @SerializedName("comment_count")
    val commentCount: Int,
    @SerializedName("scrap_count")
    val scrapCount: Int,
    @SerializedName("view_count")
    val viewCount: Int
) {
    /**
     * Arguments are passed by position, so their order must match the LorleZoScrapEntity
     * constructor.
     */
    fun toScrap(): LorleZoScrapEntity {
        // Each value is passed through unchanged, so imageUrl and time keep the exact strings from
        // the JSON.
        return LorleZoScrapEntity(id, title, imageUrl, type, time, likeCount, commentCount, scrapCount, viewCount)
    }
}
