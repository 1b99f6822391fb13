package kr.co.dralero.valrazo.presentation.sign.signin.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_ResetPasswordActivity casts its generated
 * component to this type to inject ResetPasswordActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ResetPasswordActivity.class)
@GeneratedEntryPoint
public interface ResetPasswordActivity_GeneratedInjector {
    void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity);
}
