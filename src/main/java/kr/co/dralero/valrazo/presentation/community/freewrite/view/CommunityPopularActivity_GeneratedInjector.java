package kr.co.dralero.valrazo.presentation.community.freewrite.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_CommunityPopularActivity casts its generated component to
 * this type to inject CommunityPopularActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CommunityPopularActivity.class)
@GeneratedEntryPoint
public interface CommunityPopularActivity_GeneratedInjector {
    void injectCommunityPopularActivity(CommunityPopularActivity communityPopularActivity);
}
