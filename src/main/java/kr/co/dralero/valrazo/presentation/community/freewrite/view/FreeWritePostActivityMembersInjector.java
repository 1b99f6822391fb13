/*
 * Sets three intent helpers on a FreeWritePostActivity following Dagger's MembersInjector
 * contract. The constructor or create stores the providers, and injectMembers asks each for a
 * value once per call. A public static method for each field performs the assignment, so it can
 * also be used directly with a known value.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.navigation.HomeIntents;
import app.navigation.ProductFilterIntents;
import app.navigation.SearchKeywordIntents;

@QualifierMetadata
@DaggerGenerated
public final class FreeWritePostActivityMembersInjector implements MembersInjector<FreeWritePostActivity> {
    /**
     * Supplies the SearchKeywordIntents that ends up in createReviewImagePreviewerIntent; the
     * other two provider fields map to their fields the same way.
     */
    public final Provider<SearchKeywordIntents> createReviewImagePreviewerIntentProvider;

    public final Provider<HomeIntents> createVoteUseRulesIntentProvider;

    public final Provider<ProductFilterIntents> createVotesDetailIntentProvider;

    /**
     * Only stores the providers; no value is requested here.
     */
    public FreeWritePostActivityMembersInjector(
            Provider<SearchKeywordIntents> createReviewImagePreviewerIntentProvider,
            Provider<HomeIntents> createVoteUseRulesIntentProvider,
            Provider<ProductFilterIntents> createVotesDetailIntentProvider) {
        this.createReviewImagePreviewerIntentProvider = createReviewImagePreviewerIntentProvider;
        this.createVoteUseRulesIntentProvider = createVoteUseRulesIntentProvider;
        this.createVotesDetailIntentProvider = createVotesDetailIntentProvider;
    }

    /**
     * Typed as MembersInjector so callers depend on the interface; the three provider types
     * differ, so misordered arguments fail to compile.
     */
    public static MembersInjector<FreeWritePostActivity> create(
            Provider<SearchKeywordIntents> createReviewImagePreviewerIntentProvider,
            Provider<HomeIntents> createVoteUseRulesIntentProvider,
            Provider<ProductFilterIntents> createVotesDetailIntentProvider) {
        return new FreeWritePostActivityMembersInjector(createReviewImagePreviewerIntentProvider, createVoteUseRulesIntentProvider, createVotesDetailIntentProvider);
    }

    @Override
    public void injectMembers(FreeWritePostActivity instance) {
        injectCreateReviewImagePreviewerIntent(instance, createReviewImagePreviewerIntentProvider.get());
        injectCreateVoteUseRulesIntent(instance, createVoteUseRulesIntentProvider.get());
        injectCreateVotesDetailIntent(instance, createVotesDetailIntentProvider.get());
    }

    /**
     * The annotation gives the full path of the written field, which must be accessible from this
     * package for the assignment to compile.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWritePostActivity.createReviewImagePreviewerIntent")
    public static void injectCreateReviewImagePreviewerIntent(FreeWritePostActivity instance,
            SearchKeywordIntents createReviewImagePreviewerIntent) {
        instance.createReviewImagePreviewerIntent = createReviewImagePreviewerIntent;
    }

    /**
     * Assigns the HomeIntents value unchecked, so null is stored as given.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWritePostActivity.createVoteUseRulesIntent")
    public static void injectCreateVoteUseRulesIntent(FreeWritePostActivity instance,
            HomeIntents createVoteUseRulesIntent) {
        instance.createVoteUseRulesIntent = createVoteUseRulesIntent;
    }

    /**
     * Last step of injectMembers, setting createVotesDetailIntent.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWritePostActivity.createVotesDetailIntent")
    public static void injectCreateVotesDetailIntent(FreeWritePostActivity instance,
            ProductFilterIntents createVotesDetailIntent) {
        instance.createVotesDetailIntent = createVotesDetailIntent;
    }
}
