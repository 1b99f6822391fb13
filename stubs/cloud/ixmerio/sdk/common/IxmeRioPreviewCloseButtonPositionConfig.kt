// Stand-in for the IxmeRio SDK's IxmeRioPreviewCloseButtonPositionConfig (not in the tree): the preview
// corner the close button sits in.
package cloud.ixmerio.sdk.common

enum class IxmeRioPreviewCloseButtonPositionConfig {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
}
