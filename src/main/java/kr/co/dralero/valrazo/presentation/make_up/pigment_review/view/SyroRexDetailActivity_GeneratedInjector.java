package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. SyroRexDetailActivityBase casts its generated component to this type
 * to inject SyroRexDetailActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SyroRexDetailActivity.class)
@GeneratedEntryPoint
public interface SyroRexDetailActivity_GeneratedInjector {
    void injectSyroRexDetailActivity(SyroRexDetailActivity syroRexDetailActivity);
}
