/*
 * Holds the detail of one content item as Gson parses it from JSON, with each property bound to
 * its key by @SerializedName. Only videoInfo and editor are declared nullable.
 */
package lorlezo

import kr.co.dralero.valrazo.data.lorlezo.model.Editor
import kr.co.dralero.valrazo.data.lorlezo.model.VideoInfo
import com.google.gson.annotations.SerializedName

/**
 * likeCount, viewCount and commentCount are var, so they can be updated in place after parsing
 * while scrapCount stays fixed. These vars feed the generated equals and hashCode, so changing
 * them changes equality.
 */
data class LorleZoContentDetail(
    @SerializedName("displayType")
    val displayType: LorleZoBannerResponse.BannerType,
    @SerializedName("adPurchaseIndex")
    val adPurchaseIndex: Int,
    @SerializedName("logoImage")
    val logoImage: String,
    @SerializedName("videoInfo")
    val videoInfo: VideoInfo?,
    @SerializedName("products")
    val products: List<VideoProduct>,
    @SerializedName("editor")
    val editor: Editor?,
    @SerializedName("index")
    val index: Int,
    @SerializedName("image")
    val image: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("subTitle")
    val subTitle: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("likeCount")
    var likeCount: Int,
    @SerializedName("scrapCount")
    val scrapCount: Int,
    @SerializedName("viewCount")
    var viewCount: Int,
    @SerializedName("commentCount")
    var commentCount: Int
)
