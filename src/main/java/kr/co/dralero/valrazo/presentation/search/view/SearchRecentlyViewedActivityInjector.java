package kr.co.dralero.valrazo.presentation.search.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. HiltSearchActivity casts its generated component to this
 * type to inject SearchRecentlyViewedActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SearchRecentlyViewedActivity.class)
@GeneratedEntryPoint
public interface SearchRecentlyViewedActivityInjector {
    void injectSearchRecentlyViewedActivity(SearchRecentlyViewedActivity searchRecentlyViewedActivity);
}
