/*
 * Vertical placement, mapped by calculateGravity to TOP, CENTER_VERTICAL or BOTTOM gravity.
 */
package cloud.shoplive.sdk.common.extension

enum class ShopLiveVerticalAlign {
    TOP,
    CENTER,
    BOTTOM
}
