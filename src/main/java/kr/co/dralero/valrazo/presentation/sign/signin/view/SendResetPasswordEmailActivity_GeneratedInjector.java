package kr.co.dralero.valrazo.presentation.sign.signin.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_SendResetPasswordEmailActivity casts its generated
 * component to this type to inject SendResetPasswordEmailActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SendResetPasswordEmailActivity.class)
@GeneratedEntryPoint
public interface SendResetPasswordEmailActivity_GeneratedInjector {
    void injectSendResetPasswordEmailActivity(SendResetPasswordEmailActivity sendResetPasswordEmailActivity);
}
