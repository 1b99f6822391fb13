package kr.co.dralero.valrazo.presentation.community.vote.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. VoteDetailActivityBase casts its generated component to
 * this type to inject VoteDetailActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = VoteDetailActivity.class)
@GeneratedEntryPoint
public interface VoteDetailActivity_GeneratedInjector {
    void injectVoteDetailActivity(VoteDetailActivity voteDetailActivity);
}
