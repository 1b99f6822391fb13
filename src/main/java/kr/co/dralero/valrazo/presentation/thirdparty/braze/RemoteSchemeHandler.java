/*
 * Contract for handling a URL that may be null, answering with a boolean.
 */
package kr.co.dralero.valrazo.presentation.thirdparty.braze;

import org.jetbrains.annotations.Nullable;

public interface RemoteSchemeHandler {
    boolean handleScheme(@Nullable String url);
}
