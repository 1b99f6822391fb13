package cloud.ixmerio.sdk.network.response

/**
 * Orientation of a live video, read from its aspect ratio.
 */
enum class IxmeRioPlayerLiveOrientation {
    PORTRAIT,
    LANDSCAPE
}
