package affiliate

import com.google.gson.annotations.SerializedName

/** Body of ShoppingService.postAffiliateLinkEnter: the goods code the affiliate link opened. */
data class AffiliateLinkRequest(
    @SerializedName("goods_code") val goodsCode: String
)
