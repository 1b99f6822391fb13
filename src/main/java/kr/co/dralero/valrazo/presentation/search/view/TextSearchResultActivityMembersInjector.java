/*
 * Sets the six intent-factory fields of a TextSearchResultActivity: brand, main tab, product
 * detail, product history, text search result and search suggestions. The provider for each is
 * held in a final field. injectMembers asks each provider for a value and passes it to the
 * matching static setter, in that order. The static setters write a single field directly and can
 * be used without the providers, while create is a static shorthand for the constructor.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import app.navigation.ColorIntentFactory;
import app.navigation.MainTabIntentFactory;
import app.navigation.ProductDetailActivityIntentFactory;
import app.navigation.ProductHistoryIntentFactory;
import app.navigation.ReportIntentFactory;
import app.navigation.FilterIntentFactory;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TextSearchResultActivityMembersInjector implements MembersInjector<TextSearchResultActivity> {
    /**
     * Supplies the ColorIntentFactory that lands in createBrandIntent.
     */
    public final Provider<ColorIntentFactory> createBrandIntentProvider;

    public final Provider<MainTabIntentFactory> createMainIntentProvider;

    public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

    public final Provider<ProductHistoryIntentFactory> createProductHistoryIntentProvider;

    /**
     * Supplies a FilterIntentFactory for createTextSearchResultIntent. It is fifth in the
     * constructor here, not first as in the other search injectors.
     */
    public final Provider<FilterIntentFactory> createTextSearchResultIntentProvider;

    /**
     * Supplies the ReportIntentFactory stored in createSearchSuggestionsIntent.
     */
    public final Provider<ReportIntentFactory> createSearchSuggestionsIntentProvider;

    /**
     * All six parameter types differ, so arguments passed in the wrong order fail to compile
     * instead of wiring a factory into the wrong field.
     */
    public TextSearchResultActivityMembersInjector(Provider<ColorIntentFactory> createBrandIntentProvider,
            Provider<MainTabIntentFactory> createMainIntentProvider,
            Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
            Provider<ProductHistoryIntentFactory> createProductHistoryIntentProvider,
            Provider<FilterIntentFactory> createTextSearchResultIntentProvider,
            Provider<ReportIntentFactory> createSearchSuggestionsIntentProvider) {
        this.createBrandIntentProvider = createBrandIntentProvider;
        this.createMainIntentProvider = createMainIntentProvider;
        this.createProductDetailIntentProvider = createProductDetailIntentProvider;
        this.createProductHistoryIntentProvider = createProductHistoryIntentProvider;
        this.createTextSearchResultIntentProvider = createTextSearchResultIntentProvider;
        this.createSearchSuggestionsIntentProvider = createSearchSuggestionsIntentProvider;
    }

    public static MembersInjector<TextSearchResultActivity> create(
            Provider<ColorIntentFactory> createBrandIntentProvider,
            Provider<MainTabIntentFactory> createMainIntentProvider,
            Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
            Provider<ProductHistoryIntentFactory> createProductHistoryIntentProvider,
            Provider<FilterIntentFactory> createTextSearchResultIntentProvider,
            Provider<ReportIntentFactory> createSearchSuggestionsIntentProvider) {
        return new TextSearchResultActivityMembersInjector(createBrandIntentProvider, createMainIntentProvider, createProductDetailIntentProvider, createProductHistoryIntentProvider, createTextSearchResultIntentProvider, createSearchSuggestionsIntentProvider);
    }

    /**
     * Writes the field directly. It must stay non-private and visible from this package, and the
     * annotation's field name must follow any rename.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivity.createBrandIntent")
    public static void injectCreateBrandIntent(TextSearchResultActivity instance,
            ColorIntentFactory createBrandIntent) {
        instance.createBrandIntent = createBrandIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivity.createMainIntent")
    public static void injectCreateMainIntent(TextSearchResultActivity instance,
            MainTabIntentFactory createMainIntent) {
        instance.createMainIntent = createMainIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivity.createProductDetailIntent")
    public static void injectCreateProductDetailIntent(TextSearchResultActivity instance,
            ProductDetailActivityIntentFactory createProductDetailIntent) {
        instance.createProductDetailIntent = createProductDetailIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivity.createProductHistoryIntent")
    public static void injectCreateProductHistoryIntent(TextSearchResultActivity instance,
            ProductHistoryIntentFactory createProductHistoryIntent) {
        instance.createProductHistoryIntent = createProductHistoryIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivity.createTextSearchResultIntent")
    public static void injectCreateTextSearchResultIntent(TextSearchResultActivity instance,
            FilterIntentFactory createTextSearchResultIntent) {
        instance.createTextSearchResultIntent = createTextSearchResultIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivity.createSearchSuggestionsIntent")
    public static void injectCreateSearchSuggestionsIntent(TextSearchResultActivity instance,
            ReportIntentFactory createSearchSuggestionsIntent) {
        instance.createSearchSuggestionsIntent = createSearchSuggestionsIntent;
    }

    /**
     * Injecting one activity makes six provider calls, one per field. If the fourth call, to the
     * history provider, throws, brand, main and product detail are already set and the last three
     * remain as they were.
     */
    @Override
    public void injectMembers(TextSearchResultActivity instance) {
        injectCreateBrandIntent(instance, createBrandIntentProvider.get());
        injectCreateMainIntent(instance, createMainIntentProvider.get());
        injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
        injectCreateProductHistoryIntent(instance, createProductHistoryIntentProvider.get());
        injectCreateTextSearchResultIntent(instance, createTextSearchResultIntentProvider.get());
        injectCreateSearchSuggestionsIntent(instance, createSearchSuggestionsIntentProvider.get());
    }
}
