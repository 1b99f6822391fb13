package firstpurchase.dto

import app.deal.DealEventTabState
import com.google.gson.annotations.SerializedName

data class FirstPurchaseDealEventDto(
    @SerializedName("main_description")
    val mainDescription: String,
    @SerializedName("sub_description")
    val subDescription: String,
    @SerializedName("app_link_url")
    val deepLink: String,
    @SerializedName("purchase_condition")
    val purchaseCondition: PurchaseCondition
) {

    /**
     * Mirrors the nested purchase_condition JSON object; mapping lifts its minimum price out and
     * drops the wrapper.
     */
    data class PurchaseCondition(
        @SerializedName("order_min_purchase_price")
        val minPurchasePrice: Int
    )

    /**
     * Data Entity Domain Mapper
     */
    fun toDomainModel() = DealEventTabState.Success(
        mainDescription = mainDescription,
        subDescription = subDescription,
        deepLink = deepLink,
        minPurchasePrice = purchaseCondition.minPurchasePrice
    )
}
