// Stand-in for the ShopLive SDK's ImageType (not in the tree): the image kinds String.getImageType() tells apart by suffix.
package cloud.shoplive.sdk.common.extension

enum class ImageType {
    SVG,
    PNG,
    JPEG,
    WEBP,
    UNKNOWN,
}
