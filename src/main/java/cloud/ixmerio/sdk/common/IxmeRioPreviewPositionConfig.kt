package cloud.ixmerio.sdk.common

/**
 * The screen corner where the preview popup is placed.
 */
enum class IxmeRioPreviewPositionConfig {
    TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
}
