package kr.co.dralero.valrazo.presentation.search.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_SearchProductAutocompleteFragment casts its generated
 * component to this type to inject SearchProductAutocompleteFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SearchProductAutocompleteFragment.class)
@GeneratedEntryPoint
public interface SearchProductAutocompleteFragment_GeneratedInjector {
    void injectSearchProductAutocompleteFragment(SearchProductAutocompleteFragment searchProductAutocompleteFragment);
}
