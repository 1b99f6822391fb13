package kr.co.dralero.valrazo.presentation.community.vote.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. VoteUseRulesActivityBase casts its generated component to
 * this type to inject VoteUseRulesActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = VoteUseRulesActivity.class)
@GeneratedEntryPoint
public interface VoteUseRulesActivity_GeneratedInjector {
    void injectVoteUseRulesActivity(VoteUseRulesActivity voteUseRulesActivity);
}
