package kr.co.dralero.valrazo.presentation.recommendation.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. RecommendationHerbBaseActivity casts its generated component
 * to this type to inject RecommendationHerbActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = RecommendationHerbActivity.class)
@GeneratedEntryPoint
public interface RecommendationHerbActivity_GeneratedInjector {
    void injectRecommendationHerbActivity(RecommendationHerbActivity recommendationHerbActivity);
}
