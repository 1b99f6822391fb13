package cloud.ixmerio.sdk.network

import androidx.annotation.Keep

@Keep
internal data class IxmeRioConversionData(
    val type: String?,
    val products: List<IxmeRioConversionProductData>?,
    val orderId: String? = null,
    val referrer: String? = null,
    val custom: Map<String, Any>? = null,
)
