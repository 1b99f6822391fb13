// Stand-in for the ShopLive SDK's ShopLivePIPRatio (not in the tree): the PiP window shapes the player offers
// (width x height of a portrait video; a landscape video flips them).
package cloud.shoplive.sdk

enum class ShopLivePIPRatio {
    RATIO_9X16,
    RATIO_1X1,
    RATIO_1X2,
    RATIO_2X3,
    RATIO_3X4,
}
