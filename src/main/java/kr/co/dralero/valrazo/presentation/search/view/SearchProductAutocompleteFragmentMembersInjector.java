/*
 * Fills the three intent-factory fields of a SearchProductAutocompleteFragment. It holds one
 * provider per field. injectMembers asks each provider for a value and hands it to the matching
 * static setter, in the order text search result, product detail, brand. The static setters can
 * also be called alone to set a single field, and create is a static shorthand for the
 * constructor.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import app.navigation.ColorIntentFactory;
import app.navigation.FilterIntentFactory;
import app.navigation.ProductDetailActivityIntentFactory;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SearchProductAutocompleteFragmentMembersInjector implements MembersInjector<SearchProductAutocompleteFragment> {
    /**
     * Supplies the FilterIntentFactory that is assigned to the fragment's
     * createTextSearchResultIntent field.
     */
    public final Provider<FilterIntentFactory> createTextSearchResultIntentProvider;

    public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

    /**
     * Supplies a ColorIntentFactory, which ends up in the fragment's createBrandIntent field.
     */
    public final Provider<ColorIntentFactory> createBrandIntentProvider;

    public SearchProductAutocompleteFragmentMembersInjector(
            Provider<FilterIntentFactory> createTextSearchResultIntentProvider,
            Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
            Provider<ColorIntentFactory> createBrandIntentProvider) {
        this.createTextSearchResultIntentProvider = createTextSearchResultIntentProvider;
        this.createProductDetailIntentProvider = createProductDetailIntentProvider;
        this.createBrandIntentProvider = createBrandIntentProvider;
    }

    public static MembersInjector<SearchProductAutocompleteFragment> create(
            Provider<FilterIntentFactory> createTextSearchResultIntentProvider,
            Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
            Provider<ColorIntentFactory> createBrandIntentProvider) {
        return new SearchProductAutocompleteFragmentMembersInjector(createTextSearchResultIntentProvider, createProductDetailIntentProvider, createBrandIntentProvider);
    }

    /**
     * Writes the field directly, so the field must stay non-private and visible from this package.
     * The annotation string names that field and has to change with it.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.SearchProductAutocompleteFragment.createTextSearchResultIntent")
    public static void injectCreateTextSearchResultIntent(SearchProductAutocompleteFragment instance,
            FilterIntentFactory createTextSearchResultIntent) {
        instance.createTextSearchResultIntent = createTextSearchResultIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.SearchProductAutocompleteFragment.createProductDetailIntent")
    public static void injectCreateProductDetailIntent(SearchProductAutocompleteFragment instance,
            ProductDetailActivityIntentFactory createProductDetailIntent) {
        instance.createProductDetailIntent = createProductDetailIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.SearchProductAutocompleteFragment.createBrandIntent")
    public static void injectCreateBrandIntent(SearchProductAutocompleteFragment instance,
            ColorIntentFactory createBrandIntent) {
        instance.createBrandIntent = createBrandIntent;
    }

    /**
     * Each call asks every provider again, and whether that yields a new object or a shared one
     * depends on how the binding is scoped. A null provider passed to the constructor surfaces
     * here as a NullPointerException.
     */
    @Override
    public void injectMembers(SearchProductAutocompleteFragment instance) {
        injectCreateTextSearchResultIntent(instance, createTextSearchResultIntentProvider.get());
        injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
        injectCreateBrandIntent(instance, createBrandIntentProvider.get());
    }
}
