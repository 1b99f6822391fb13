package cloud.shoplive.sdk.network.response

/**
 * Orientation of a live video, read from its aspect ratio.
 */
enum class ShopLivePlayerLiveOrientation {
    PORTRAIT,
    LANDSCAPE
}
