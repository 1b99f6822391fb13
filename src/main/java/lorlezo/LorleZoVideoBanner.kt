package lorlezo

import kr.co.dralero.valrazo.data.lorlezo.model.VideoInfo

/**
 * videoInfo is required here, while LorleZoContentDetail allows it to be null.
 */
data class LorleZoVideoBanner(
    override val adPurchaseIndex: Int,
    override val title: String,
    override val link: String,
    val logoImage: String,
    val image: String,
    val videoInfo: VideoInfo
) : BannerItem()
