// Stand-in for the ShopLive SDK's ShopLivePreviewCloseButtonPositionConfig (not in the tree): the preview
// corner the close button sits in.
package cloud.shoplive.sdk.common

enum class ShopLivePreviewCloseButtonPositionConfig {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
}
