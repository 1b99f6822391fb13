/*
 * Fills the navigation and sharing helpers of a CommunityBoardListActivity from seven javax.inject
 * Providers, following Dagger's MembersInjector contract. The providers are fixed at construction,
 * either directly or through create. injectMembers then pulls one value from each provider and
 * hands it to the matching static inject method, which writes it straight into the activity field.
 * The static methods are public, so the same field writes can be done with values obtained
 * elsewhere, without an injector instance.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.navigation.CartIntents;
import app.navigation.CommunityMyListIntentFactory;
import app.navigation.ExpertIntentFactory;
import app.navigation.MainTabIntentFactory;
import app.navigation.MyPageIntents;
import app.navigation.NoticeIntentFactory;

import app.deeplink.ShareIntentBuilder;

@QualifierMetadata
@DaggerGenerated
public final class CommunityBoardListActivityMembersInjector implements MembersInjector<CommunityBoardListActivity> {
    /**
     * Supplies the ShareIntentBuilder written to the activity's shareOSMessage field; each other
     * provider field works the same way and is typed to the value its field receives.
     */
    public final Provider<ShareIntentBuilder> shareOSMessageProvider;

    public final Provider<NoticeIntentFactory> createVoteDetailIntentProvider;

    public final Provider<ExpertIntentFactory> createFreeWriteDetailIntentProvider;

    public final Provider<MyPageIntents> createVoteWriteIntentProvider;

    public final Provider<CommunityMyListIntentFactory> createVoteMyQuestionIntentProvider;

    public final Provider<CartIntents> createFreeWritePostIntentProvider;

    public final Provider<MainTabIntentFactory> mainIntentProvider;

    /**
     * Stores the providers only; nothing is fetched until injectMembers runs, so building the
     * injector creates none of the helpers.
     */
    public CommunityBoardListActivityMembersInjector(Provider<ShareIntentBuilder> shareOSMessageProvider,
            Provider<NoticeIntentFactory> createVoteDetailIntentProvider,
            Provider<ExpertIntentFactory> createFreeWriteDetailIntentProvider,
            Provider<MyPageIntents> createVoteWriteIntentProvider,
            Provider<CommunityMyListIntentFactory> createVoteMyQuestionIntentProvider,
            Provider<CartIntents> createFreeWritePostIntentProvider,
            Provider<MainTabIntentFactory> mainIntentProvider) {
        this.shareOSMessageProvider = shareOSMessageProvider;
        this.createVoteDetailIntentProvider = createVoteDetailIntentProvider;
        this.createFreeWriteDetailIntentProvider = createFreeWriteDetailIntentProvider;
        this.createVoteWriteIntentProvider = createVoteWriteIntentProvider;
        this.createVoteMyQuestionIntentProvider = createVoteMyQuestionIntentProvider;
        this.createFreeWritePostIntentProvider = createFreeWritePostIntentProvider;
        this.mainIntentProvider = mainIntentProvider;
    }

    /**
     * Static factory that returns the injector typed as the MembersInjector interface; arguments
     * go to the constructor in the same order, and because each provider has a different type, a
     * misordered call fails to compile.
     */
    public static MembersInjector<CommunityBoardListActivity> create(
            Provider<ShareIntentBuilder> shareOSMessageProvider,
            Provider<NoticeIntentFactory> createVoteDetailIntentProvider,
            Provider<ExpertIntentFactory> createFreeWriteDetailIntentProvider,
            Provider<MyPageIntents> createVoteWriteIntentProvider,
            Provider<CommunityMyListIntentFactory> createVoteMyQuestionIntentProvider,
            Provider<CartIntents> createFreeWritePostIntentProvider,
            Provider<MainTabIntentFactory> mainIntentProvider) {
        return new CommunityBoardListActivityMembersInjector(shareOSMessageProvider, createVoteDetailIntentProvider, createFreeWriteDetailIntentProvider, createVoteWriteIntentProvider, createVoteMyQuestionIntentProvider, createFreeWritePostIntentProvider, mainIntentProvider);
    }

    @Override
    public void injectMembers(CommunityBoardListActivity instance) {
        injectShareOSMessage(instance, shareOSMessageProvider.get());
        injectCreateVoteDetailIntent(instance, createVoteDetailIntentProvider.get());
        injectCreateFreeWriteDetailIntent(instance, createFreeWriteDetailIntentProvider.get());
        injectCreateVoteWriteIntent(instance, createVoteWriteIntentProvider.get());
        injectCreateVoteMyQuestionIntent(instance, createVoteMyQuestionIntentProvider.get());
        injectCreateFreeWritePostIntent(instance, createFreeWritePostIntentProvider.get());
        injectMainIntent(instance, mainIntentProvider.get());
    }

    /**
     * The annotation records the fully qualified field this method writes; the plain assignment
     * below needs that field to be visible from this package, so it cannot be private.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivity.shareOSMessage")
    public static void injectShareOSMessage(CommunityBoardListActivity instance,
            ShareIntentBuilder shareOSMessage) {
        instance.shareOSMessage = shareOSMessage;
    }

    /**
     * Writes the NoticeIntentFactory into createVoteDetailIntent as given; no null check is made,
     * so a null argument leaves the field null.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivity.createVoteDetailIntent")
    public static void injectCreateVoteDetailIntent(CommunityBoardListActivity instance,
            NoticeIntentFactory createVoteDetailIntent) {
        instance.createVoteDetailIntent = createVoteDetailIntent;
    }

    /**
     * Same direct write, here for the ExpertIntentFactory held in createFreeWriteDetailIntent.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivity.createFreeWriteDetailIntent")
    public static void injectCreateFreeWriteDetailIntent(CommunityBoardListActivity instance,
            ExpertIntentFactory createFreeWriteDetailIntent) {
        instance.createFreeWriteDetailIntent = createFreeWriteDetailIntent;
    }

    /**
     * Stores the MyPageIntents value in createVoteWriteIntent, replacing any earlier value if
     * called again.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivity.createVoteWriteIntent")
    public static void injectCreateVoteWriteIntent(CommunityBoardListActivity instance,
            MyPageIntents createVoteWriteIntent) {
        instance.createVoteWriteIntent = createVoteWriteIntent;
    }

    /**
     * Assigns the CommunityMyListIntentFactory to createVoteMyQuestionIntent.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivity.createVoteMyQuestionIntent")
    public static void injectCreateVoteMyQuestionIntent(CommunityBoardListActivity instance,
            CommunityMyListIntentFactory createVoteMyQuestionIntent) {
        instance.createVoteMyQuestionIntent = createVoteMyQuestionIntent;
    }

    /**
     * Assigns the CartIntents value to createFreeWritePostIntent.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivity.createFreeWritePostIntent")
    public static void injectCreateFreeWritePostIntent(CommunityBoardListActivity instance,
            CartIntents createFreeWritePostIntent) {
        instance.createFreeWritePostIntent = createFreeWritePostIntent;
    }

    /**
     * Last write made by injectMembers; sets mainIntent from the MainTabIntentFactory.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivity.mainIntent")
    public static void injectMainIntent(CommunityBoardListActivity instance,
            MainTabIntentFactory mainIntent) {
        instance.mainIntent = mainIntent;
    }
}
