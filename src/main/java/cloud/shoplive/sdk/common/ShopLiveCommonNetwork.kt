package cloud.shoplive.sdk.common

/**
 * Headers sent with every request of the SDK; [getHeader] gives a copy of them.
 */
object ShopLiveCommonNetwork {
    @JvmField val header: MutableMap<String, String> = mutableMapOf()

    fun getHeader(): Map<String, String> = header.toMap()
}
