/*
 * Models what the brand notification talk section shows: an empty state holding only an ad
 * purchase id, or a state describing pending messages with a title, subtitle, reward total and
 * brand images. Both variants override the shared expansion flag, so each data class carries it in
 * equals and copy.
 */
package kr.co.dralero.valrazo.presentation.home.view.brand_notification_talk

import app.deal2.BrandNotificationTalkEntity

sealed class BrandNotificationState {
    open val isExpanded: Boolean = true

    data class Empty(
        val adPurchaseId: Int,
        override val isExpanded: Boolean = true,
    ) : BrandNotificationState()

    data class HasInCompleteMessage(
        val messageCnt: Int,
        val title: String,
        val subTitle: String,
        val totalRewardPointAmount: Int,
        val brandImageUrls: List<String>,
        override val isExpanded: Boolean,
        val adPurchaseId: Int,
    ) : BrandNotificationState() {

        companion object {
            /**
             * Passes the entity's fields by position, so reordering the constructor parameters
             * would silently swap same-typed values such as title and subTitle; the result always
             * starts expanded.
             */
            fun fromEntity(entity: BrandNotificationTalkEntity): HasInCompleteMessage =
                with(entity) {
                    HasInCompleteMessage(
                        messageCnt,
                        title,
                        subTitle,
                        totalRewardPointAmount,
                        brandImageUrls,
                        true,
                        adPurchaseId,
                    )
                }

            /**
             * Fixed example values for previews, with every field filled in.
             */
            fun sample(): HasInCompleteMessage = HasInCompleteMessage(
                messageCnt = 1,
                title = "브랜드 소식 보고",
                subTitle = "9,900P 받기",
                totalRewardPointAmount = 9900,
                brandImageUrls = listOf("https://www.techm.kr/news/photo/202402/120735_153887_228.jpg"),
                isExpanded = true,
                adPurchaseId = 1_234,
            )
        }
    }
}
