package cloud.ixmerio.sdk

import android.view.View

/**
 * Only sets visibility; no PiP-mode check and no lock release.
 */
internal fun IxmeRioPlayerActivity.makeWebViewVisible() {
    webView.visibility = View.VISIBLE
}
