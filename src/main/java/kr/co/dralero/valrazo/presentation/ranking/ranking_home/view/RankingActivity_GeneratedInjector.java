package kr.co.dralero.valrazo.presentation.ranking.ranking_home.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. HiltRankingActivity casts its generated component to this
 * type to inject RankingActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = RankingActivity.class)
@GeneratedEntryPoint
public interface RankingActivity_GeneratedInjector {
    void injectRankingActivity(RankingActivity rankingActivity);
}
