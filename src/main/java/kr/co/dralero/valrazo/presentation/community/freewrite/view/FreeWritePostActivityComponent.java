package kr.co.dralero.valrazo.presentation.community.freewrite.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. FreeWritePostActivityBase casts its generated component to
 * this type to inject FreeWritePostActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = FreeWritePostActivity.class)
@GeneratedEntryPoint
public interface FreeWritePostActivityComponent {
    void injectFreeWritePostActivity(FreeWritePostActivity freeWritePostActivity);
}
