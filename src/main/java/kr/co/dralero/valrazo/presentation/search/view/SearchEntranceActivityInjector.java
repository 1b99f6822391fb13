package kr.co.dralero.valrazo.presentation.search.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import kj.e_2;
import kj.w_2;

import app.navigation.ReportIntentFactory;

import rn.c_2;

/**
 * Field injector for SearchEntranceActivity. It sets only createSearchSuggestionsIntent, which is
 * typed as ReportIntentFactory.
 */
@e_2
@w_2
public final class SearchEntranceActivityInjector implements MembersInjector<SearchEntranceActivity> {
    public final c_2<ReportIntentFactory> searchSuggestionsProvider;

    public SearchEntranceActivityInjector(c_2<ReportIntentFactory> createSearchSuggestionsIntentProvider) {
        searchSuggestionsProvider = createSearchSuggestionsIntentProvider;
    }

    public static MembersInjector<SearchEntranceActivity> create(
            c_2<ReportIntentFactory> createSearchSuggestionsIntentProvider) {
        return new SearchEntranceActivityInjector(createSearchSuggestionsIntentProvider);
    }

    @Override
    public void injectMembers(SearchEntranceActivity instance) {
        // The source is read once per injectMembers call, and nothing is kept between calls.
        injectSearchSuggestionsIntent(instance, searchSuggestionsProvider.get());
    }

    /**
     * The string must match the field assigned below. The field must stay non-private for this
     * assignment to compile.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.SearchEntranceActivity.createSearchSuggestionsIntent")
    public static void injectSearchSuggestionsIntent(SearchEntranceActivity instance,
            ReportIntentFactory createSearchSuggestionsIntent) {
        instance.createSearchSuggestionsIntent = createSearchSuggestionsIntent;
    }
}
