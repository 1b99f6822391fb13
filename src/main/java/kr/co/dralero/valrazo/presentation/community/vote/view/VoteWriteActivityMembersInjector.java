/*
 * Sets the two injected fields of a VoteWriteActivity from Dagger providers. injectMembers asks
 * each provider for a value and passes it to the matching static setter, first for
 * createVoteUseRulesIntent and then for createVotesDetailIntent. The static create method simply
 * builds an instance from the same two providers.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import app.navigation.HomeIntents;
import app.navigation.ProductFilterIntents;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
public final class VoteWriteActivityMembersInjector implements MembersInjector<VoteWriteActivity> {
    /**
     * Holds a HomeIntents provider whose get is deferred until injectMembers runs, so constructing
     * the injector fetches nothing.
     */
    public final Provider<HomeIntents> createVoteUseRulesIntentProvider;

    public final Provider<ProductFilterIntents> createVotesDetailIntentProvider;

    public VoteWriteActivityMembersInjector(
            Provider<HomeIntents> createVoteUseRulesIntentProvider,
            Provider<ProductFilterIntents> createVotesDetailIntentProvider) {
        this.createVoteUseRulesIntentProvider = createVoteUseRulesIntentProvider;
        this.createVotesDetailIntentProvider = createVotesDetailIntentProvider;
    }

    public static MembersInjector<VoteWriteActivity> create(
            Provider<HomeIntents> createVoteUseRulesIntentProvider,
            Provider<ProductFilterIntents> createVotesDetailIntentProvider) {
        return new VoteWriteActivityMembersInjector(createVoteUseRulesIntentProvider, createVotesDetailIntentProvider);
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.community.vote.view.VoteWriteActivity.createVoteUseRulesIntent")
    public static void injectCreateVoteUseRulesIntent(VoteWriteActivity instance,
            HomeIntents createVoteUseRulesIntent) {
        // Direct assignment, so the activity field must be accessible from this package, and any
        // earlier value is replaced.
        instance.createVoteUseRulesIntent = createVoteUseRulesIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.community.vote.view.VoteWriteActivity.createVotesDetailIntent")
    public static void injectCreateVotesDetailIntent(VoteWriteActivity instance,
            ProductFilterIntents createVotesDetailIntent) {
        instance.createVotesDetailIntent = createVotesDetailIntent;
    }

    @Override
    public void injectMembers(VoteWriteActivity instance) {
        // If this provider's get throws, createVotesDetailIntent is left unset.
        injectCreateVoteUseRulesIntent(instance, createVoteUseRulesIntentProvider.get());
        injectCreateVotesDetailIntent(instance, createVotesDetailIntentProvider.get());
    }
}
