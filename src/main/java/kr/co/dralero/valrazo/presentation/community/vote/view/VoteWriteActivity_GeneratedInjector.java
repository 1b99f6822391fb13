package kr.co.dralero.valrazo.presentation.community.vote.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. VoteWriteActivityBase casts its generated component to
 * this type to inject VoteWriteActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = VoteWriteActivity.class)
@GeneratedEntryPoint
public interface VoteWriteActivity_GeneratedInjector {
    void injectVoteWriteActivity(VoteWriteActivity voteWriteActivity);
}
