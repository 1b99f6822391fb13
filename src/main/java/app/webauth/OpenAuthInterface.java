/*
 * Script-callable openAuth taking a nullable URL, on a type that also extends WebViewHost.
 */
package app.webauth;

import android.webkit.JavascriptInterface;

import org.jetbrains.annotations.Nullable;

import kr.co.dralero.valrazo.presentation.javascriptInterface.WebViewHost;

public interface OpenAuthInterface extends WebViewHost {
    @JavascriptInterface
    void openAuth(@Nullable String url);

}
