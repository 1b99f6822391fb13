package kr.co.dralero.valrazo.presentation.community.freewrite.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_CommunityBoardListActivity casts its generated component to
 * this type to inject CommunityBoardListActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CommunityBoardListActivity.class)
@GeneratedEntryPoint
public interface CommunityBoardListActivity_GeneratedInjector {
    void injectCommunityBoardListActivity(CommunityBoardListActivity communityBoardListActivity);
}
