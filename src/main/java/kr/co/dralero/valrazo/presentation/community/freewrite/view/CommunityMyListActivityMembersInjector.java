/*
 * Injects five intent helpers into a CommunityMyListActivity through Dagger's MembersInjector
 * contract. The constructor or create captures the providers once. Each injectMembers call fetches
 * one value from every provider and passes it to a public static method that assigns the matching
 * activity field. The static methods can also be called on their own with ready-made values.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.navigation.CartIntents;
import app.navigation.ExpertIntentFactory;
import app.navigation.HomeIntents;
import app.navigation.MyPageIntents;
import app.navigation.NoticeIntentFactory;

@QualifierMetadata
@DaggerGenerated
public final class CommunityMyListActivityMembersInjector implements MembersInjector<CommunityMyListActivity> {
    /**
     * Source of the MyPageIntents assigned to createVoteWriteIntent; each remaining provider field
     * likewise feeds the activity field whose name it carries before Provider.
     */
    public final Provider<MyPageIntents> createVoteWriteIntentProvider;

    public final Provider<CartIntents> createFreeWritePostIntentProvider;

    public final Provider<HomeIntents> createVoteUseRulesIntentProvider;

    public final Provider<ExpertIntentFactory> createFreeWriteDetailIntentProvider;

    public final Provider<NoticeIntentFactory> createVoteDetailIntentProvider;

    /**
     * Keeps the five providers without calling them, so no helper exists until injection.
     */
    public CommunityMyListActivityMembersInjector(Provider<MyPageIntents> createVoteWriteIntentProvider, Provider<CartIntents> createFreeWritePostIntentProvider, Provider<HomeIntents> createVoteUseRulesIntentProvider, Provider<ExpertIntentFactory> createFreeWriteDetailIntentProvider, Provider<NoticeIntentFactory> createVoteDetailIntentProvider) {
        this.createVoteWriteIntentProvider = createVoteWriteIntentProvider;
        this.createFreeWritePostIntentProvider = createFreeWritePostIntentProvider;
        this.createVoteUseRulesIntentProvider = createVoteUseRulesIntentProvider;
        this.createFreeWriteDetailIntentProvider = createFreeWriteDetailIntentProvider;
        this.createVoteDetailIntentProvider = createVoteDetailIntentProvider;
    }

    /**
     * Factory over the constructor with identical argument order; each provider has a distinct
     * type, so a misordered call does not compile.
     */
    public static MembersInjector<CommunityMyListActivity> create(
            Provider<MyPageIntents> createVoteWriteIntentProvider,
            Provider<CartIntents> createFreeWritePostIntentProvider,
            Provider<HomeIntents> createVoteUseRulesIntentProvider,
            Provider<ExpertIntentFactory> createFreeWriteDetailIntentProvider,
            Provider<NoticeIntentFactory> createVoteDetailIntentProvider) {
        return new CommunityMyListActivityMembersInjector(createVoteWriteIntentProvider, createFreeWritePostIntentProvider, createVoteUseRulesIntentProvider, createFreeWriteDetailIntentProvider, createVoteDetailIntentProvider);
    }

    @Override
    public void injectMembers(CommunityMyListActivity instance) {
        injectCreateVoteWriteIntent(instance, createVoteWriteIntentProvider.get());
        injectCreateFreeWritePostIntent(instance, createFreeWritePostIntentProvider.get());
        injectCreateVoteUseRulesIntent(instance, createVoteUseRulesIntentProvider.get());
        injectCreateFreeWriteDetailIntent(instance, createFreeWriteDetailIntentProvider.get());
        injectCreateVoteDetailIntent(instance, createVoteDetailIntentProvider.get());
    }

    /**
     * The annotation names the exact target field; the direct assignment below requires that field
     * to be non-private and reachable from this package.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityMyListActivity.createVoteWriteIntent")
    public static void injectCreateVoteWriteIntent(CommunityMyListActivity instance,
            MyPageIntents createVoteWriteIntent) {
        instance.createVoteWriteIntent = createVoteWriteIntent;
    }

    /**
     * Writes the CartIntents value into createFreeWritePostIntent without checks; a null argument
     * yields a null field.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityMyListActivity.createFreeWritePostIntent")
    public static void injectCreateFreeWritePostIntent(CommunityMyListActivity instance,
            CartIntents createFreeWritePostIntent) {
        instance.createFreeWritePostIntent = createFreeWritePostIntent;
    }

    /**
     * Assigns the HomeIntents value to createVoteUseRulesIntent.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityMyListActivity.createVoteUseRulesIntent")
    public static void injectCreateVoteUseRulesIntent(CommunityMyListActivity instance,
            HomeIntents createVoteUseRulesIntent) {
        instance.createVoteUseRulesIntent = createVoteUseRulesIntent;
    }

    /**
     * Assigns the ExpertIntentFactory to createFreeWriteDetailIntent; calling again overwrites the
     * earlier value.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityMyListActivity.createFreeWriteDetailIntent")
    public static void injectCreateFreeWriteDetailIntent(CommunityMyListActivity instance,
            ExpertIntentFactory createFreeWriteDetailIntent) {
        instance.createFreeWriteDetailIntent = createFreeWriteDetailIntent;
    }

    /**
     * Final assignment in injectMembers order, setting createVoteDetailIntent.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityMyListActivity.createVoteDetailIntent")
    public static void injectCreateVoteDetailIntent(CommunityMyListActivity instance,
            NoticeIntentFactory createVoteDetailIntent) {
        instance.createVoteDetailIntent = createVoteDetailIntent;
    }
}
