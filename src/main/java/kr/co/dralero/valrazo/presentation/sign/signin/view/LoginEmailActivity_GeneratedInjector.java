package kr.co.dralero.valrazo.presentation.sign.signin.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_LoginEmailActivity casts its generated
 * component to this type to inject LoginEmailActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LoginEmailActivity.class)
@GeneratedEntryPoint
public interface LoginEmailActivity_GeneratedInjector {
    void injectLoginEmailActivity(LoginEmailActivity loginEmailActivity);
}
