// Stand-in for the ShopLive SDK's ShopLiveAnalytics (not in the tree): where a play was started from, sent
// lower-cased as the player URL's "_from" parameter.
package cloud.shoplive.sdk

object ShopLiveAnalytics {
    enum class From {
        SDK_DIRECT,
    }
}
