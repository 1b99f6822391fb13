package kr.co.dralero.valrazo.presentation.search.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_SearchSuggestionsActivity casts its generated
 * component to this type to inject SearchSuggestionsActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SearchSuggestionsActivity.class)
@GeneratedEntryPoint
public interface SearchSuggestionsActivityInjector {
    void injectSearchSuggestionsActivity(SearchSuggestionsActivity searchSuggestionsActivity);
}
