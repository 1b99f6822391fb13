package kr.co.dralero.valrazo.presentation.authentication;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. HiltAuthenticationWebActivity casts its generated component to
 * this type to inject AuthenticationWebActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AuthenticationWebActivity.class)
@GeneratedEntryPoint
public interface AuthenticationWebActivity_GeneratedInjector {
    void injectAuthenticationWebActivity(AuthenticationWebActivity authenticationWebActivity);
}
