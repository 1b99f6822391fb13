package cloud.ixmerio.sdk.common

/**
 * How the player fits the video into its view.
 */
enum class IxmeRioResizeMode {
    CENTER_CROP,
    FIT
}
