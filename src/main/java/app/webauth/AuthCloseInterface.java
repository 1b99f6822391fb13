/*
 * Lets page script close the hosting activity. The helper's closeAuth returns if the activity is
 * already finishing; otherwise it posts finish() through runOnUiThread, because WebView calls
 * @JavascriptInterface methods on a background thread rather than the UI thread.
 */
package app.webauth;

import android.webkit.JavascriptInterface;

import kr.co.dralero.valrazo.presentation.javascriptInterface.ActivityProvider;

import org.jetbrains.annotations.NotNull;

public interface AuthCloseInterface extends ActivityProvider {
    @JavascriptInterface
    void closeAuth();

    public static final class AuthCloseHelper {
        public static void finishActivity(AuthCloseInterface authCloseInterface) {
            authCloseInterface.getActivity().finish();
        }

        @JavascriptInterface
        public static void closeAuth(@NotNull AuthCloseInterface authCloseInterface) {
            if (authCloseInterface.getActivity().isFinishing()) {
                return;
            }
            authCloseInterface.getActivity().runOnUiThread(() -> {
                finishActivity(authCloseInterface);
            });
        }
    }
}
