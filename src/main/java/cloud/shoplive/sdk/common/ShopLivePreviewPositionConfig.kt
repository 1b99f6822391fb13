package cloud.shoplive.sdk.common

/**
 * The screen corner where the preview popup is placed.
 */
enum class ShopLivePreviewPositionConfig {
    TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
}
