package kr.co.dralero.valrazo.presentation.sign.signup.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the Activity component. Hilt_SignUpActivity casts its generated component to this
 * type to inject SignUpActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SignUpActivity.class)
@GeneratedEntryPoint
public interface SignUpActivity_GeneratedInjector {
    void injectSignUpActivity(SignUpActivity signUpActivity);
}
