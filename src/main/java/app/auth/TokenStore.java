/*
 * Contract for saving, clearing and reading a Kakao OAuth token; getToken may return null.
 */
package app.auth;

import com.kakao.sdk.auth.model.OAuthToken;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface TokenStore {
    void saveToken(@NotNull OAuthToken token);

    void clear();

    @Nullable
    OAuthToken getToken();
}
