// Stand-in for the IxmeRio SDK's IxmeRioAnalytics (not in the tree): where a play was started from, sent
// lower-cased as the player URL's "_from" parameter.
package cloud.ixmerio.sdk

object IxmeRioAnalytics {
    enum class From {
        SDK_DIRECT,
    }
}
