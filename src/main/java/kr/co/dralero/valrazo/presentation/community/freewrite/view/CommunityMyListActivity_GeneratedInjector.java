package kr.co.dralero.valrazo.presentation.community.freewrite.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_CommunityMyListActivity casts its generated component to
 * this type to inject CommunityMyListActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CommunityMyListActivity.class)
@GeneratedEntryPoint
public interface CommunityMyListActivity_GeneratedInjector {
    void injectCommunityMyListActivity(CommunityMyListActivity communityMyListActivity);
}
