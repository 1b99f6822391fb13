package cloud.ixmerio.sdk.common.utils

/**
 * The transport of the active network, or NONE once it is lost.
 */
enum class IxmeRioNetworkType {
    WIFI,
    CELLULAR,
    ETHERNET,
    NONE
}
