package cloud.shoplive.sdk.common

/**
 * How the player fits the video into its view.
 */
enum class ShopLiveResizeMode {
    CENTER_CROP,
    FIT
}
