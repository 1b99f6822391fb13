/*
 * Sets the two intent-factory fields of a SearchRecentlyViewedActivity from stored providers.
 * injectMembers takes one value from each provider and assigns it through the static setter for
 * that field, text search result first, then brand. create forwards to the constructor.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import app.navigation.BrandIntentFactory;
import app.navigation.FilterIntentFactory;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SearchRecentlyViewedActivityMembersInjector implements MembersInjector<SearchRecentlyViewedActivity> {
    /**
     * Supplies the FilterIntentFactory stored in createTextSearchResultIntent.
     */
    public final Provider<FilterIntentFactory> createTextSearchResultIntentProvider;

    /**
     * Here createBrandIntent takes a BrandIntentFactory, whereas the other injectors in this
     * package fill a field of that name with a ColorIntentFactory.
     */
    public final Provider<BrandIntentFactory> createBrandIntentProvider;

    public SearchRecentlyViewedActivityMembersInjector(
            Provider<FilterIntentFactory> createTextSearchResultIntentProvider,
            Provider<BrandIntentFactory> createBrandIntentProvider) {
        this.createTextSearchResultIntentProvider = createTextSearchResultIntentProvider;
        this.createBrandIntentProvider = createBrandIntentProvider;
    }

    public static MembersInjector<SearchRecentlyViewedActivity> create(
            Provider<FilterIntentFactory> createTextSearchResultIntentProvider,
            Provider<BrandIntentFactory> createBrandIntentProvider) {
        return new SearchRecentlyViewedActivityMembersInjector(createTextSearchResultIntentProvider, createBrandIntentProvider);
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.SearchRecentlyViewedActivity.createTextSearchResultIntent")
    public static void injectCreateTextSearchResultIntent(SearchRecentlyViewedActivity instance,
            FilterIntentFactory createTextSearchResultIntent) {
        instance.createTextSearchResultIntent = createTextSearchResultIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.SearchRecentlyViewedActivity.createBrandIntent")
    public static void injectCreateBrandIntent(SearchRecentlyViewedActivity instance,
            BrandIntentFactory createBrandIntent) {
        instance.createBrandIntent = createBrandIntent;
    }

    /**
     * A null provider given to the constructor or to create shows up here as a
     * NullPointerException when get is called.
     */
    @Override
    public void injectMembers(SearchRecentlyViewedActivity instance) {
        injectCreateTextSearchResultIntent(instance, createTextSearchResultIntentProvider.get());
        injectCreateBrandIntent(instance, createBrandIntentProvider.get());
    }
}
