package firstpurchase.dto

import app.deal.FirstPurchaseDealState
import com.google.gson.annotations.SerializedName

/**
 * Always maps to Success, even when isTargetUser is false; linkType and both link URLs
 * are not carried over.
 */
data class WelcomeDealEligibilityDto(
    @SerializedName("is_target_user")
    val isTargetUser: Boolean,
    @SerializedName("link_type")
    val linkType: String?,
    @SerializedName("app_link_url")
    val appLinkUrl: String?,
    @SerializedName("web_link_url")
    val webLinkUrl: String?,
    @SerializedName("purchase_condition")
    val purchaseCondition: PurchaseCondition?,
) {

    /**
     * A null purchase_condition gives a null domain condition rather than a default minPrice.
     */
    data class PurchaseCondition(
        @SerializedName("order_min_purchase_price")
        val minPurchasePrice: Int
    ) {

        /**
         * Data Entity Domain Mapper
         */
        fun toDomainModel() = FirstPurchaseDealState.Success.PurchaseCondition(
            minPurchasePrice = minPurchasePrice
        )
    }

    /**
     * Data Entity Domain Mapper
     */
    fun toDomainModel(): FirstPurchaseDealState = FirstPurchaseDealState.Success(
        isTargetUser = isTargetUser,
        purchaseCondition = purchaseCondition?.toDomainModel()
    )
}
