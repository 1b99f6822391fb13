package kr.co.dralero.valrazo.presentation.home.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. ConceptPlanningWebBaseActivity casts its generated
 * component to this type to inject ConceptPlanningWebActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ConceptPlanningWebActivity.class)
@GeneratedEntryPoint
public interface ConceptPlanningWebActivity_GeneratedInjector {
    void injectConceptPlanningWebActivity(ConceptPlanningWebActivity conceptPlanningWebActivity);
}
