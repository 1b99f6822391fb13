/*
 * A single script-callable openAuth taking a nullable argument, marked with Kotlin's deprecation
 * annotation in favour of the type its message names.
 */
package app.webauth;

import android.webkit.JavascriptInterface;

import org.jetbrains.annotations.Nullable;

import kr.co.dralero.valrazo.presentation.javascriptInterface.ActivityProvider;

import kotlin.Deprecated;

@Deprecated(message = "Use JavascriptAuthenticationOpen2 instead")
public interface LegacyOpenAuthInterface extends ActivityProvider {
    @JavascriptInterface
    void openAuth(@Nullable String param);

}
