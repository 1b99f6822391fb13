/*
 * Horizontal placement; LEFT and RIGHT become START and END, so right-to-left layouts mirror them.
 */
package cloud.shoplive.sdk.common.extension

enum class ShopLiveHorizontalAlign {
    LEFT,
    CENTER,
    RIGHT
}
