package kr.co.dralero.valrazo.presentation.category.category_explore.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_AlvoTorActivity casts its generated component to this
 * type to inject AlvoTorActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AlvoTorActivity.class)
@GeneratedEntryPoint
public interface AlvoTorActivitySubcomponent {
    void injectAlvoTorActivity(AlvoTorActivity alvoTorActivity);
}
