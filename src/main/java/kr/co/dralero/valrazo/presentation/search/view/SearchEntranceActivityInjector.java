/*
 * Fills the one injected field of SearchEntranceActivity: injectMembers takes a
 * ReportIntentFactory from the stored provider and writes it into createSearchSuggestionsIntent.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import app.navigation.ReportIntentFactory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
public final class SearchEntranceActivityInjector implements MembersInjector<SearchEntranceActivity> {
    /**
     * Supplies the ReportIntentFactory for createSearchSuggestionsIntent. It is resolved once per
     * injectMembers call.
     */
    public final Provider<ReportIntentFactory> searchSuggestionsProvider;

    public SearchEntranceActivityInjector(Provider<ReportIntentFactory> createSearchSuggestionsIntentProvider) {
        searchSuggestionsProvider = createSearchSuggestionsIntentProvider;
    }

    public static MembersInjector<SearchEntranceActivity> create(
            Provider<ReportIntentFactory> createSearchSuggestionsIntentProvider) {
        // Equivalent to the constructor. The provider is not called here.
        return new SearchEntranceActivityInjector(createSearchSuggestionsIntentProvider);
    }

    @Override
    public void injectMembers(SearchEntranceActivity instance) {
        // Each call resolves the provider again and overwrites the field.
        injectSearchSuggestionsIntent(instance, searchSuggestionsProvider.get());
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.SearchEntranceActivity.createSearchSuggestionsIntent")
    public static void injectSearchSuggestionsIntent(SearchEntranceActivity instance,
            ReportIntentFactory createSearchSuggestionsIntent) {
        // Plain field assignment, which requires the field to be non-private. A null value is
        // written as is.
        instance.createSearchSuggestionsIntent = createSearchSuggestionsIntent;
    }
}
