package kr.co.dralero.valrazo.presentation.ranking.ranking_home.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_RankingFragment casts its generated component to this
 * type to inject RankingFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RankingFragment.class)
@GeneratedEntryPoint
public interface RankingFragment_GeneratedInjector {
    void injectRankingFragment(RankingFragment rankingFragment);
}
