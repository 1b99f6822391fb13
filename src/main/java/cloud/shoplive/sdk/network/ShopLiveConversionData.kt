/*
 * Holds one conversion event, which sendConversionEvent serializes whole with Gson and also reads
 * field by field.
 */
package cloud.shoplive.sdk.network

import androidx.annotation.Keep

@Keep
internal data class ShopLiveConversionData(
    val type: String?,
    val products: List<ShopLiveConversionProductData>?,
    val orderId: String? = null,
    val referrer: String? = null,
    val custom: Map<String, Any>? = null,
)
