/*
 * Holds a brand notification summary (message count, brand images, reward text and total reward
 * points), and its companion builds a fixed sample instance.
 */
package app.deal2

data class BrandNotificationTalkEntity(
    val messageCnt: Int,
    val brandImageUrl: String,
    val rewardLabel: String = "",
    val title: String,
    val subTitle: String,
    val totalRewardPointAmount: Int,
    val brandImageUrls: List<String>,
    val adPurchaseId: Int,
) {

    companion object {

        /**
         * Returns a fixed instance with one message and one image URL; the subtitle text and
         * totalRewardPointAmount both show 9900 points.
         */
        fun sample(): BrandNotificationTalkEntity =
            BrandNotificationTalkEntity(
                messageCnt = 1,
                brandImageUrl = "https://www.techm.kr/news/photo/202402/120735_153887_228.jpg",
                rewardLabel = "소식 보고 10P",
                title = "브랜드 소식 보고",
                subTitle = "9,900P 받기",
                totalRewardPointAmount = 9900,
                brandImageUrls = listOf("https://www.techm.kr/news/photo/202402/120735_153887_228.jpg"),
                adPurchaseId = 1234,
            )
    }
}
