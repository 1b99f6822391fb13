/*
 * Populates three intent-factory fields of a SearchSuggestionsActivity. Providers passed to the
 * constructor, or to create, which forwards to it, are kept in final fields. injectMembers pulls
 * one value from each provider and writes it with the static setter for that field. Each setter
 * writes one field directly, so it also works without the providers.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;
import app.navigation.ColorIntentFactory;
import app.navigation.FilterIntentFactory;
import app.navigation.ProductListIntentFactory;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SearchSuggestionsActivityMembersInjector implements MembersInjector<SearchSuggestionsActivity> {
    public final Provider<FilterIntentFactory> createTextSearchResultIntentProvider;

    /**
     * Supplies a ProductListIntentFactory, which is the type this activity's
     * createProductDetailIntent field receives.
     */
    public final Provider<ProductListIntentFactory> createProductDetailIntentProvider;

    /**
     * Supplies the ColorIntentFactory stored in createBrandIntent.
     */
    public final Provider<ColorIntentFactory> createBrandIntentProvider;

    public SearchSuggestionsActivityMembersInjector(
            Provider<FilterIntentFactory> createTextSearchResultIntentProvider,
            Provider<ProductListIntentFactory> createProductDetailIntentProvider,
            Provider<ColorIntentFactory> createBrandIntentProvider) {
        this.createTextSearchResultIntentProvider = createTextSearchResultIntentProvider;
        this.createProductDetailIntentProvider = createProductDetailIntentProvider;
        this.createBrandIntentProvider = createBrandIntentProvider;
    }

    public static MembersInjector<SearchSuggestionsActivity> create(
            Provider<FilterIntentFactory> createTextSearchResultIntentProvider,
            Provider<ProductListIntentFactory> createProductDetailIntentProvider,
            Provider<ColorIntentFactory> createBrandIntentProvider) {
        return new SearchSuggestionsActivityMembersInjector(createTextSearchResultIntentProvider, createProductDetailIntentProvider, createBrandIntentProvider);
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.SearchSuggestionsActivity.createTextSearchResultIntent")
    public static void injectCreateTextSearchResultIntent(SearchSuggestionsActivity instance,
            FilterIntentFactory createTextSearchResultIntent) {
        instance.createTextSearchResultIntent = createTextSearchResultIntent;
    }

    /**
     * Writing the field directly requires it to be non-private and visible from this package. The
     * annotation names the field that is written.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.SearchSuggestionsActivity.createProductDetailIntent")
    public static void injectCreateProductDetailIntent(SearchSuggestionsActivity instance,
            ProductListIntentFactory createProductDetailIntent) {
        instance.createProductDetailIntent = createProductDetailIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.SearchSuggestionsActivity.createBrandIntent")
    public static void injectCreateBrandIntent(SearchSuggestionsActivity instance,
            ColorIntentFactory createBrandIntent) {
        instance.createBrandIntent = createBrandIntent;
    }

    /**
     * Order is text search result, product detail, brand. A provider that throws leaves the fields
     * after it unset.
     */
    @Override
    public void injectMembers(SearchSuggestionsActivity instance) {
        injectCreateTextSearchResultIntent(instance, createTextSearchResultIntentProvider.get());
        injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
        injectCreateBrandIntent(instance, createBrandIntentProvider.get());
    }
}
