/*
 * Single-method callback that reports the non-null RegisterType a sign-up ended with.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view;

import org.jetbrains.annotations.NotNull;

import app.domain.RegisterType;

public interface SignUpResultListener {
    void onResult(@NotNull RegisterType type);
}
