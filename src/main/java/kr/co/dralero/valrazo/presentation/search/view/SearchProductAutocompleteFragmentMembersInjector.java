package kr.co.dralero.valrazo.presentation.search.view;

import dagger.MembersInjector;
import meta.GeneratedOriginAnnotation;
import meta.InjectedClassAnnotation;
import meta.InjectedMemberAnnotation;
import app.navigation.BrandIntentFactory;
import app.navigation.ProductDetailIntentFactory;
import navigation.TextSearchResultIntentFactory;
import javax.inject.Provider;

/**
 * Fills three intent-factory fields of SearchProductAutocompleteFragment. A provider is asked anew
 * on every injectMembers, so each fragment instance gets the provider's current result.
 */
@GeneratedOriginAnnotation
@InjectedClassAnnotation
public final class SearchProductAutocompleteFragmentMembersInjector implements MembersInjector<SearchProductAutocompleteFragment> {
    public final Provider<TextSearchResultIntentFactory> createTextSearchResultIntentProvider;

    public final Provider<ProductDetailIntentFactory> createProductDetailIntentProvider;

    public final Provider<BrandIntentFactory> createBrandIntentProvider;

    /**
     * The constructor takes the providers in the same order as create() and injectMembers().
     * Swapping two of the same type would go unnoticed by the compiler only if the types matched,
     * which here they do not.
     */
    public SearchProductAutocompleteFragmentMembersInjector(
            Provider<TextSearchResultIntentFactory> createTextSearchResultIntentProvider,
            Provider<ProductDetailIntentFactory> createProductDetailIntentProvider,
            Provider<BrandIntentFactory> createBrandIntentProvider) {
        this.createTextSearchResultIntentProvider = createTextSearchResultIntentProvider;
        this.createProductDetailIntentProvider = createProductDetailIntentProvider;
        this.createBrandIntentProvider = createBrandIntentProvider;
    }

    public static MembersInjector<SearchProductAutocompleteFragment> create(
            Provider<TextSearchResultIntentFactory> createTextSearchResultIntentProvider,
            Provider<ProductDetailIntentFactory> createProductDetailIntentProvider,
            Provider<BrandIntentFactory> createBrandIntentProvider) {
        // Arguments are passed in declaration order: text search result, product detail, brand.
        return new SearchProductAutocompleteFragmentMembersInjector(createTextSearchResultIntentProvider, createProductDetailIntentProvider, createBrandIntentProvider);
    }

    @InjectedMemberAnnotation("kr.co.dralero.valrazo.presentation.search.view.SearchProductAutocompleteFragment.createTextSearchResultIntent")
    public static void injectCreateTextSearchResultIntent(SearchProductAutocompleteFragment instance,
            TextSearchResultIntentFactory createTextSearchResultIntent) {
        // Direct assignment. The fragment field must remain non-private and non-final for this
        // class to compile.
        instance.createTextSearchResultIntent = createTextSearchResultIntent;
    }

    @InjectedMemberAnnotation("kr.co.dralero.valrazo.presentation.search.view.SearchProductAutocompleteFragment.createProductDetailIntent")
    public static void injectCreateProductDetailIntent(SearchProductAutocompleteFragment instance,
            ProductDetailIntentFactory createProductDetailIntent) {
        instance.createProductDetailIntent = createProductDetailIntent;
    }

    @InjectedMemberAnnotation("kr.co.dralero.valrazo.presentation.search.view.SearchProductAutocompleteFragment.createBrandIntent")
    public static void injectCreateBrandIntent(SearchProductAutocompleteFragment instance,
            BrandIntentFactory createBrandIntent) {
        instance.createBrandIntent = createBrandIntent;
    }

    @Override
    public void injectMembers(SearchProductAutocompleteFragment instance) {
        // Sets fields in provider order. A throwing get() leaves the later factories null on the
        // fragment.
        injectCreateTextSearchResultIntent(instance, createTextSearchResultIntentProvider.get());
        injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
        injectCreateBrandIntent(instance, createBrandIntentProvider.get());
    }
}
