/*
 * Methods that page script calls through the WebView bridge to report an authentication result.
 * Success and duplicate carry a message; failure carries none.
 */
package app.webauth;

import android.webkit.JavascriptInterface;

import kr.co.dralero.valrazo.presentation.javascriptInterface.ActivityProvider;

import org.jetbrains.annotations.NotNull;

public interface AuthResultInterface extends ActivityProvider {
    @JavascriptInterface
    void duplicateAuth(@NotNull String message);

    @JavascriptInterface
    void failAuth();

    @JavascriptInterface
    void successAuth(@NotNull String message);
}
