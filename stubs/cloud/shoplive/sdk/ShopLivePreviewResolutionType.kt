// Stand-in for the ShopLive SDK's ShopLivePreviewResolutionType (not in the tree): the stream quality the
// preview popup asks for; PREVIEW is its default.
package cloud.shoplive.sdk

enum class ShopLivePreviewResolutionType {
    PREVIEW,
}
