package kr.co.dralero.valrazo.presentation.shopping.web;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_PostcodeSearchActivity casts its generated component to this type to
 * inject PostcodeSearchActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = PostcodeSearchActivity.class)
@GeneratedEntryPoint
public interface PostcodeSearchActivity_GeneratedInjector {
    void inject(PostcodeSearchActivity postcodeSearchActivity);
}
