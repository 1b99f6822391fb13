package kr.co.dralero.valrazo.presentation.search.view;

import dagger.MembersInjector;
import meta.GeneratedOriginAnnotation;
import meta.InjectedClassAnnotation;
import meta.InjectedMemberAnnotation;
import app.navigation.BrandIntentFactory;
import navigation.MainIntentFactory;
import app.navigation.ProductDetailIntentFactory;
import navigation.ProductHistoryIntentFactory;
import navigation.SearchSuggestionsIntentFactory;
import navigation.TextSearchResultIntentFactory;
import javax.inject.Provider;

/**
 * Fills six intent-factory fields of TextSearchResultActivity. Every injectMembers call asks each
 * provider once, so each activity instance holds what its providers returned at that moment.
 */
@GeneratedOriginAnnotation
@InjectedClassAnnotation
public final class TextSearchResultActivityMembersInjector implements MembersInjector<TextSearchResultActivity> {
    public final Provider<BrandIntentFactory> createBrandIntentProvider;

    public final Provider<MainIntentFactory> createMainIntentProvider;

    public final Provider<ProductDetailIntentFactory> createProductDetailIntentProvider;

    public final Provider<ProductHistoryIntentFactory> createProductHistoryIntentProvider;

    public final Provider<TextSearchResultIntentFactory> createTextSearchResultIntentProvider;

    public final Provider<SearchSuggestionsIntentFactory> createSearchSuggestionsIntentProvider;

    /**
     * The constructor parameter order is brand, main, product detail, product history, text search
     * result, search suggestions. create() and the field order follow the same sequence.
     */
    public TextSearchResultActivityMembersInjector(Provider<BrandIntentFactory> createBrandIntentProvider,
            Provider<MainIntentFactory> createMainIntentProvider,
            Provider<ProductDetailIntentFactory> createProductDetailIntentProvider,
            Provider<ProductHistoryIntentFactory> createProductHistoryIntentProvider,
            Provider<TextSearchResultIntentFactory> createTextSearchResultIntentProvider,
            Provider<SearchSuggestionsIntentFactory> createSearchSuggestionsIntentProvider) {
        this.createBrandIntentProvider = createBrandIntentProvider;
        this.createMainIntentProvider = createMainIntentProvider;
        this.createProductDetailIntentProvider = createProductDetailIntentProvider;
        this.createProductHistoryIntentProvider = createProductHistoryIntentProvider;
        this.createTextSearchResultIntentProvider = createTextSearchResultIntentProvider;
        this.createSearchSuggestionsIntentProvider = createSearchSuggestionsIntentProvider;
    }

    /**
     * Static entry point that forwards all six providers unchanged to the constructor.
     */
    public static MembersInjector<TextSearchResultActivity> create(
            Provider<BrandIntentFactory> createBrandIntentProvider,
            Provider<MainIntentFactory> createMainIntentProvider,
            Provider<ProductDetailIntentFactory> createProductDetailIntentProvider,
            Provider<ProductHistoryIntentFactory> createProductHistoryIntentProvider,
            Provider<TextSearchResultIntentFactory> createTextSearchResultIntentProvider,
            Provider<SearchSuggestionsIntentFactory> createSearchSuggestionsIntentProvider) {
        // Arguments follow the constructor order exactly. All types differ, so a reorder fails at
        // compile time.
        return new TextSearchResultActivityMembersInjector(createBrandIntentProvider, createMainIntentProvider, createProductDetailIntentProvider, createProductHistoryIntentProvider, createTextSearchResultIntentProvider, createSearchSuggestionsIntentProvider);
    }

    @InjectedMemberAnnotation("kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivity.createBrandIntent")
    public static void injectCreateBrandIntent(TextSearchResultActivity instance,
            BrandIntentFactory createBrandIntent) {
        // Plain field write. The activity field must be non-private and non-final for this
        // assignment to compile.
        instance.createBrandIntent = createBrandIntent;
    }

    @InjectedMemberAnnotation("kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivity.createMainIntent")
    public static void injectCreateMainIntent(TextSearchResultActivity instance,
            MainIntentFactory createMainIntent) {
        instance.createMainIntent = createMainIntent;
    }

    @InjectedMemberAnnotation("kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivity.createProductDetailIntent")
    public static void injectCreateProductDetailIntent(TextSearchResultActivity instance,
            ProductDetailIntentFactory createProductDetailIntent) {
        instance.createProductDetailIntent = createProductDetailIntent;
    }

    @InjectedMemberAnnotation("kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivity.createProductHistoryIntent")
    public static void injectCreateProductHistoryIntent(TextSearchResultActivity instance,
            ProductHistoryIntentFactory createProductHistoryIntent) {
        instance.createProductHistoryIntent = createProductHistoryIntent;
    }

    @InjectedMemberAnnotation("kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivity.createTextSearchResultIntent")
    public static void injectCreateTextSearchResultIntent(TextSearchResultActivity instance,
            TextSearchResultIntentFactory createTextSearchResultIntent) {
        // The activity receives a factory for its own type of intent, the same as the other
        // screens in this set.
        instance.createTextSearchResultIntent = createTextSearchResultIntent;
    }

    @InjectedMemberAnnotation("kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivity.createSearchSuggestionsIntent")
    public static void injectCreateSearchSuggestionsIntent(TextSearchResultActivity instance,
            SearchSuggestionsIntentFactory createSearchSuggestionsIntent) {
        instance.createSearchSuggestionsIntent = createSearchSuggestionsIntent;
    }

    @Override
    public void injectMembers(TextSearchResultActivity instance) {
        // Injection follows provider order. If one get() throws, the fields after it stay null.
        injectCreateBrandIntent(instance, createBrandIntentProvider.get());
        injectCreateMainIntent(instance, createMainIntentProvider.get());
        injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
        injectCreateProductHistoryIntent(instance, createProductHistoryIntentProvider.get());
        injectCreateTextSearchResultIntent(instance, createTextSearchResultIntentProvider.get());
        // The search-suggestions factory is set last. Code that reads it during injection of an
        // earlier field would find it still null.
        injectCreateSearchSuggestionsIntent(instance, createSearchSuggestionsIntentProvider.get());
    }
}
