package cloud.shoplive.sdk

import android.view.View

/**
 * WebView를 애니메이션 완료 후 숨김 처리
 */
private suspend fun ShopLivePlayerActivity.hidWebViewAnimationEnd() {
    // INVISIBLE keeps the WebView's layout space, unlike GONE.
    webView.visibility = View.INVISIBLE
}
