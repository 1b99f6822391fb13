package kr.co.dralero.valrazo.presentation.sign.signin.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_SignInFAQActivity casts its generated component to
 * this type to inject SignInFAQActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SignInFAQActivity.class)
@GeneratedEntryPoint
public interface SignInFAQActivityInjector {
    void injectSignInFAQActivity(SignInFAQActivity signInFAQActivity);
}
