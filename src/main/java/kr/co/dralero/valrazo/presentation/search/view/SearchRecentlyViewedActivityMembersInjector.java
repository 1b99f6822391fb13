package kr.co.dralero.valrazo.presentation.search.view;

import dagger.MembersInjector;
import meta.GeneratedOriginAnnotation;
import meta.InjectedClassAnnotation;
import meta.InjectedMemberAnnotation;
import app.navigation.BrandIntentFactory;
import navigation.TextSearchResultIntentFactory;
import javax.inject.Provider;

/**
 * Fills the two intent-factory fields of SearchRecentlyViewedActivity. get() is called on every
 * injectMembers, so each instance receives whatever its provider returns at that moment.
 */
@GeneratedOriginAnnotation
@InjectedClassAnnotation
public final class SearchRecentlyViewedActivityMembersInjector implements MembersInjector<SearchRecentlyViewedActivity> {
    public final Provider<TextSearchResultIntentFactory> createTextSearchResultIntentProvider;

    public final Provider<BrandIntentFactory> createBrandIntentProvider;

    public SearchRecentlyViewedActivityMembersInjector(
            Provider<TextSearchResultIntentFactory> createTextSearchResultIntentProvider,
            Provider<BrandIntentFactory> createBrandIntentProvider) {
        this.createTextSearchResultIntentProvider = createTextSearchResultIntentProvider;
        this.createBrandIntentProvider = createBrandIntentProvider;
    }

    public static MembersInjector<SearchRecentlyViewedActivity> create(
            Provider<TextSearchResultIntentFactory> createTextSearchResultIntentProvider,
            Provider<BrandIntentFactory> createBrandIntentProvider) {
        // Arguments keep the constructor order: text-search-result provider first, then brand.
        return new SearchRecentlyViewedActivityMembersInjector(createTextSearchResultIntentProvider, createBrandIntentProvider);
    }

    @InjectedMemberAnnotation("kr.co.dralero.valrazo.presentation.search.view.SearchRecentlyViewedActivity.createTextSearchResultIntent")
    public static void injectCreateTextSearchResultIntent(SearchRecentlyViewedActivity instance,
            TextSearchResultIntentFactory createTextSearchResultIntent) {
        // Plain field write. The target field must stay non-private and non-final or this stops
        // compiling.
        instance.createTextSearchResultIntent = createTextSearchResultIntent;
    }

    @InjectedMemberAnnotation("kr.co.dralero.valrazo.presentation.search.view.SearchRecentlyViewedActivity.createBrandIntent")
    public static void injectCreateBrandIntent(SearchRecentlyViewedActivity instance,
            BrandIntentFactory createBrandIntent) {
        instance.createBrandIntent = createBrandIntent;
    }

    @Override
    public void injectMembers(SearchRecentlyViewedActivity instance) {
        // Fields are set in provider order. If a get() throws, the fields after it are left unset.
        injectCreateTextSearchResultIntent(instance, createTextSearchResultIntentProvider.get());
        injectCreateBrandIntent(instance, createBrandIntentProvider.get());
    }
}
