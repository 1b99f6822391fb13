package kr.co.dralero.valrazo.presentation.award.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. HiltAwardBannerContentActivity casts its generated
 * component to this type to inject AwardBannerContentActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AwardBannerContentActivity.class)
@GeneratedEntryPoint
public interface AwardBannerContentActivity_GeneratedInjector {
    void injectAwardBannerContentActivity(AwardBannerContentActivity awardBannerContentActivity);
}
