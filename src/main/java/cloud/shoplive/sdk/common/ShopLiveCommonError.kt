package cloud.shoplive.sdk.common

/**
 * A failure of an ShopLive call, carrying the code and message of its [ShopLiveCommonErrorData].
 */
class ShopLiveCommonError(val data: ShopLiveCommonErrorData) : Exception(data.message) {
    val code: Int get() = data.code

    override fun toString(): String = "ShopLiveCommonError(code=$code, message=$message)"
}
