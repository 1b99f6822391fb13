/*
 * Callback contract for the three outcomes of a login flow: a result with nullable uid, token and
 * secretAgreement, an error with an optional message, or cancellation.
 */
package kr.co.dralero.valrazo.presentation.authentication;

import org.jetbrains.annotations.Nullable;

public interface AuthenticationResultListener {
    void onLoginResult(@Nullable String uid,
                       @Nullable String token,
                       @Nullable Integer secretAgreement);

    void onError(@Nullable String message);

    void onCancel();
}
