package bannerads

/**
 * Only adPurchaseId is nullable; the three string fields are always required.
 */
data class BannerAdsRandomAdEntity (

    /*
    * 광고 추척 아이디
    *  */
    val adTrackingId: String,

    /*
    * 배너 이미지 url
    * */
    val bannerImageUrl: String,

    /*
    * 광고 배너 클릭시 이동 url
    * */
    val landingLink: String,
    val adPurchaseId: Int?
)
