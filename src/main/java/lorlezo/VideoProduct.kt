/*
 * Gson fills this product record from JSON, and every SerializedName key matches its property name
 * exactly.
 */
package lorlezo

import com.google.gson.annotations.SerializedName

/**
 * Only imageUrl is declared nullable, so it is the one field callers must null-check before use.
 */
data class VideoProduct(
    @SerializedName("adPurchaseIndex")
    val adPurchaseIndex: Int,
    @SerializedName("avgRatings")
    val avgRatings: Double,
    @SerializedName("buyInfo")
    val buyInfo: String,
    @SerializedName("encryptedProductId")
    val encryptedProductId: String,
    @SerializedName("goodsSeq")
    val goodsSeq: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("reviewCount")
    val reviewCount: Int,
    @SerializedName("sale")
    val sale: Boolean,
    @SerializedName("title")
    val title: String,
    @SerializedName("imageUrl")
    val imageUrl: String?
)
