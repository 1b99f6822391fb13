package kr.co.dralero.valrazo.presentation.community.freewrite.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_FreeWriteDetailActivity casts its generated component to
 * this type to inject FreeWriteDetailActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = FreeWriteDetailActivity.class)
@GeneratedEntryPoint
public interface FreeWriteDetailActivity_GeneratedInjector {
    void injectFreeWriteDetailActivity(FreeWriteDetailActivity freeWriteDetailActivity);
}
