/*
 * Fills five fields of a VoteDetailActivity from Dagger providers. The constructor, or the
 * equivalent static create factory, stores one Provider per field. injectMembers then calls get on
 * each provider and hands the result to a static setter that assigns the field directly. The
 * static setters can also be called on their own with a value already obtained, and each carries
 * an InjectedFieldSignature naming the field it writes. Because the setters write the fields
 * directly, those fields must be reachable from this class in the same package.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import app.deeplink.ShareIntentBuilder;
import app.deeplink.VoteDetailOneLinkSender;

import dagger.MembersInjector;

import app.navigation.CommunityMyListIntentFactory;
import app.navigation.MyPageIntents;
import app.navigation.ProductFilterIntents;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
public final class VoteDetailActivityMembersInjector implements MembersInjector<VoteDetailActivity> {
    /**
     * Supplies the CommunityMyListIntentFactory for the activity's createVoteMyQuestionIntent
     * field. Like the other providers, it is queried on every injectMembers call, not at
     * construction.
     */
    public final Provider<CommunityMyListIntentFactory> createVoteMyQuestionIntentProvider;

    public final Provider<ProductFilterIntents> createVotesDetailIntentProvider;

    public final Provider<MyPageIntents> createVoteWriteIntentProvider;

    /**
     * Provider for the ShareIntentBuilder that injectShareOSMessage writes into shareOSMessage.
     */
    public final Provider<ShareIntentBuilder> shareOSMessageProvider;

    public final Provider<VoteDetailOneLinkSender> voteDetailOneLinkProvider;

    public VoteDetailActivityMembersInjector(
            Provider<CommunityMyListIntentFactory> createVoteMyQuestionIntentProvider,
            Provider<ProductFilterIntents> createVotesDetailIntentProvider,
            Provider<MyPageIntents> createVoteWriteIntentProvider,
            Provider<ShareIntentBuilder> shareOSMessageProvider,
            Provider<VoteDetailOneLinkSender> voteDetailOneLinkProvider) {
        this.createVoteMyQuestionIntentProvider = createVoteMyQuestionIntentProvider;
        this.createVotesDetailIntentProvider = createVotesDetailIntentProvider;
        this.createVoteWriteIntentProvider = createVoteWriteIntentProvider;
        this.shareOSMessageProvider = shareOSMessageProvider;
        this.voteDetailOneLinkProvider = voteDetailOneLinkProvider;
    }

    /**
     * Static factory that only calls the constructor with its arguments in the same order, so it
     * behaves exactly like the public constructor.
     */
    public static MembersInjector<VoteDetailActivity> create(
            Provider<CommunityMyListIntentFactory> createVoteMyQuestionIntentProvider,
            Provider<ProductFilterIntents> createVotesDetailIntentProvider,
            Provider<MyPageIntents> createVoteWriteIntentProvider,
            Provider<ShareIntentBuilder> shareOSMessageProvider,
            Provider<VoteDetailOneLinkSender> voteDetailOneLinkProvider) {
        return new VoteDetailActivityMembersInjector(
                createVoteMyQuestionIntentProvider,
                createVotesDetailIntentProvider,
                createVoteWriteIntentProvider,
                shareOSMessageProvider,
                voteDetailOneLinkProvider);
    }

    /**
     * Plain field assignment with no null check, so a null value overwrites whatever the field
     * held.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.community.vote.view.VoteDetailActivity.createVoteMyQuestionIntent")
    public static void injectCreateVoteMyQuestionIntent(VoteDetailActivity instance,
            CommunityMyListIntentFactory createVoteMyQuestionIntent) {
        instance.createVoteMyQuestionIntent = createVoteMyQuestionIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.community.vote.view.VoteDetailActivity.createVoteWriteIntent")
    public static void injectCreateVoteWriteIntent(VoteDetailActivity instance,
            MyPageIntents createVoteWriteIntent) {
        instance.createVoteWriteIntent = createVoteWriteIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.community.vote.view.VoteDetailActivity.createVotesDetailIntent")
    public static void injectCreateVotesDetailIntent(VoteDetailActivity instance,
            ProductFilterIntents createVotesDetailIntent) {
        instance.createVotesDetailIntent = createVotesDetailIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.community.vote.view.VoteDetailActivity.shareOSMessage")
    public static void injectShareOSMessage(VoteDetailActivity instance,
            ShareIntentBuilder shareOSMessage) {
        instance.shareOSMessage = shareOSMessage;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.community.vote.view.VoteDetailActivity.voteDetailOneLink")
    public static void injectVoteDetailOneLink(VoteDetailActivity instance,
            VoteDetailOneLinkSender voteDetailOneLink) {
        instance.voteDetailOneLink = voteDetailOneLink;
    }

    @Override
    public void injectMembers(VoteDetailActivity instance) {
        injectCreateVoteMyQuestionIntent(instance, createVoteMyQuestionIntentProvider.get());
        injectCreateVotesDetailIntent(instance, createVotesDetailIntentProvider.get());
        injectCreateVoteWriteIntent(instance, createVoteWriteIntentProvider.get());
        injectShareOSMessage(instance, shareOSMessageProvider.get());
        injectVoteDetailOneLink(instance, voteDetailOneLinkProvider.get());
    }
}
