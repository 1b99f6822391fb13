/*
 * Holds the JSON shapes of the brand notification-talk home summary and banner, and maps the
 * banner and the winner target status to entities. Every field of the home summary is nullable.
 * The banner's fields are all non-null.
 */
package event

import app.deal2.BrandNotificationTalkBannerEntity
import app.benefit2.WinnerTargetStatusEntity
import com.google.gson.annotations.SerializedName

/** Brand notification-talk summary on the home screen (EventRepositoryImpl.getPointRules). */
data class BrandAlimTalkHomeDto(
    @SerializedName("new_message_info") val newMessageInfo: NewMessageInfo?,
    @SerializedName("ad_purchase_id") val adPurchaseId: Int?,
) {
    /**
     * The new-message block; both the block and each field in it may be null.
     */
    data class NewMessageInfo(
        @SerializedName("reward_count") val rewardCount: Int?,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("label") val label: String?,
        @SerializedName("title_text") val titleText: String?,
        @SerializedName("sub_title") val subTitle: String?,
        @SerializedName("total_reward_point") val totalRewardPoint: Int?,
        @SerializedName("brand_list") val brandList: List<Brand>?,
    )

    /**
     * One brand of the block, carried only as the link to its image.
     */
    data class Brand(@SerializedName("image_link") val imageLink: String)
}

/** A brand's notification-talk banner (EventRepositoryImpl.getPointStats). */
data class BrandAlimTalkBannerDto(
    @SerializedName("title") val title: String,
    @SerializedName("sub_title") val subTitle: String,
    @SerializedName("brand_alim_talk_received_message_id") val brandAlimTalkReceivedMessageId: Int,
    @SerializedName("ad_purchase_id") val adPurchaseId: Int,
)

/**
 * Passes the four banner fields positionally, so the entity constructor must take them in this
 * order.
 */
fun BrandAlimTalkBannerDto.toEntity() =
    BrandNotificationTalkBannerEntity(title, subTitle, brandAlimTalkReceivedMessageId, adPurchaseId)

/**
 * Copies the applied, won and won-before flags, in that order.
 */
fun WinnerTargetStatusDto.toEntity() = WinnerTargetStatusEntity(isApplied, hasWon, hasWonHistory)
