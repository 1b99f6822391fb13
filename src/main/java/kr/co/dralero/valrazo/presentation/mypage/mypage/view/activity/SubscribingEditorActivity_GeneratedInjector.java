package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. SubscribingEditorActivityBase casts its generated component to
 * this type to inject SubscribingEditorActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SubscribingEditorActivity.class)
@GeneratedEntryPoint
public interface SubscribingEditorActivity_GeneratedInjector {
    void injectSubscribingEditorActivity(SubscribingEditorActivity subscribingEditorActivity);
}
