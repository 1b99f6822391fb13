package kr.co.dralero.valrazo.presentation.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_SearchProductRecommendFragment casts its generated
 * component to this type to inject SearchProductRecommendFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SearchProductRecommendFragment.class)
@GeneratedEntryPoint
public interface SearchProductRecommendFragment_GeneratedInjector {
    void injectSearchProductRecommendFragment(SearchProductRecommendFragment searchProductRecommendFragment);
}
