package kr.co.dralero.valrazo.presentation.search.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. HiltSearchEntranceActivityBase casts its generated component
 * to this type to inject SearchEntranceActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SearchEntranceActivity.class)
@GeneratedEntryPoint
public interface SearchEntranceComponent {
    void injectSearchEntranceActivity(SearchEntranceActivity searchEntranceActivity);
}
