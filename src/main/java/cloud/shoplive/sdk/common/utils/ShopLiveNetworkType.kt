package cloud.shoplive.sdk.common.utils

/**
 * The transport of the active network, or NONE once it is lost.
 */
enum class ShopLiveNetworkType {
    WIFI,
    CELLULAR,
    ETHERNET,
    NONE
}
