package cloud.shoplive.sdk.network.response

/**
 * Hosts of the shortform section of the host config; nothing reads them yet.
 */
class ShopLiveShortformHostConfig
