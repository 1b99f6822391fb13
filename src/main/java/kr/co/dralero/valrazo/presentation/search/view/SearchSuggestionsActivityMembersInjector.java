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
 * Fills three intent-factory fields of SearchSuggestionsActivity. Providers are queried on every
 * injectMembers, so each activity instance gets the provider's result at that time.
 */
@GeneratedOriginAnnotation
@InjectedClassAnnotation
public final class SearchSuggestionsActivityMembersInjector implements MembersInjector<SearchSuggestionsActivity> {
    public final Provider<TextSearchResultIntentFactory> createTextSearchResultIntentProvider;

    public final Provider<ProductDetailIntentFactory> createProductDetailIntentProvider;

    public final Provider<BrandIntentFactory> createBrandIntentProvider;

    public SearchSuggestionsActivityMembersInjector(
            Provider<TextSearchResultIntentFactory> createTextSearchResultIntentProvider,
            Provider<ProductDetailIntentFactory> createProductDetailIntentProvider,
            Provider<BrandIntentFactory> createBrandIntentProvider) {
        this.createTextSearchResultIntentProvider = createTextSearchResultIntentProvider;
        this.createProductDetailIntentProvider = createProductDetailIntentProvider;
        this.createBrandIntentProvider = createBrandIntentProvider;
    }

    public static MembersInjector<SearchSuggestionsActivity> create(
            Provider<TextSearchResultIntentFactory> createTextSearchResultIntentProvider,
            Provider<ProductDetailIntentFactory> createProductDetailIntentProvider,
            Provider<BrandIntentFactory> createBrandIntentProvider) {
        // Passes providers in constructor order: text search result, product detail, brand. All
        // types differ, so a reorder fails to compile.
        return new SearchSuggestionsActivityMembersInjector(createTextSearchResultIntentProvider, createProductDetailIntentProvider, createBrandIntentProvider);
    }

    @InjectedMemberAnnotation("kr.co.dralero.valrazo.presentation.search.view.SearchSuggestionsActivity.createTextSearchResultIntent")
    public static void injectCreateTextSearchResultIntent(SearchSuggestionsActivity instance,
            TextSearchResultIntentFactory createTextSearchResultIntent) {
        // Plain assignment. The activity field must be non-private and non-final for this to
        // compile.
        instance.createTextSearchResultIntent = createTextSearchResultIntent;
    }

    @InjectedMemberAnnotation("kr.co.dralero.valrazo.presentation.search.view.SearchSuggestionsActivity.createProductDetailIntent")
    public static void injectCreateProductDetailIntent(SearchSuggestionsActivity instance,
            ProductDetailIntentFactory createProductDetailIntent) {
        instance.createProductDetailIntent = createProductDetailIntent;
    }

    @InjectedMemberAnnotation("kr.co.dralero.valrazo.presentation.search.view.SearchSuggestionsActivity.createBrandIntent")
    public static void injectCreateBrandIntent(SearchSuggestionsActivity instance,
            BrandIntentFactory createBrandIntent) {
        instance.createBrandIntent = createBrandIntent;
    }

    @Override
    public void injectMembers(SearchSuggestionsActivity instance) {
        // Fields are set in provider order. A get() that throws leaves the product-detail and
        // brand factories null.
        injectCreateTextSearchResultIntent(instance, createTextSearchResultIntentProvider.get());
        injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
        injectCreateBrandIntent(instance, createBrandIntentProvider.get());
    }
}
