/*
 * Makes the activity's web view visible.
 */
package cloud.shoplive.sdk

import android.view.View

internal fun ShopLivePlayerActivity.makeWebViewVisible() {
    webView.visibility = View.VISIBLE
}
