/*
 * Fills four navigation and link-handling fields of an AdEventWinnerActivity from Dagger
 * providers. The constructor, or the static create factory, keeps one Provider per field for the
 * injector's lifetime. injectMembers calls get() on each provider and passes the result to the
 * matching static setter. The static setters can also be called alone to set one field without
 * going through a provider.
 */
package kr.co.dralero.valrazo.presentation.event.view;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;

import javax.inject.Provider;

import app.navigation.ChallengeIntentFactory;
import app.navigation.ProductDetailActivityIntentFactory;
import app.navigation.TagIntentFactory;

@DaggerGenerated
@QualifierMetadata
public final class AdEventWinnerActivityMembersInjector implements MembersInjector<AdEventWinnerActivity> {
    /**
     * Final and assigned only in the constructor, so an injector always uses the same four
     * providers; build a new injector to change one.
     */
    public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

    public final Provider<ChallengeIntentFactory> createQuestionIntentProvider;

    public final Provider<TagIntentFactory> createProductStoryIntentProvider;

    public final Provider<InternalLinkManager> internalLinkManagerProvider;

    public AdEventWinnerActivityMembersInjector(
            Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
            Provider<ChallengeIntentFactory> createQuestionIntentProvider,
            Provider<TagIntentFactory> createProductStoryIntentProvider,
            Provider<InternalLinkManager> internalLinkManagerProvider) {
        this.createProductDetailIntentProvider = createProductDetailIntentProvider;
        this.createQuestionIntentProvider = createQuestionIntentProvider;
        this.createProductStoryIntentProvider = createProductStoryIntentProvider;
        this.internalLinkManagerProvider = internalLinkManagerProvider;
    }

    /**
     * Gives the same result as calling the constructor, with arguments passed through in the same
     * order.
     */
    public static MembersInjector<AdEventWinnerActivity> create(
            Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
            Provider<ChallengeIntentFactory> createQuestionIntentProvider,
            Provider<TagIntentFactory> createProductStoryIntentProvider,
            Provider<InternalLinkManager> internalLinkManagerProvider) {
        return new AdEventWinnerActivityMembersInjector(
                createProductDetailIntentProvider,
                createQuestionIntentProvider,
                createProductStoryIntentProvider,
                internalLinkManagerProvider);
    }

    /**
     * The string must name the exact target field, so renaming that field in AdEventWinnerActivity
     * means changing this signature as well.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.AdEventWinnerActivity.createProductDetailIntent")
    public static void injectCreateProductDetailIntent(AdEventWinnerActivity instance,
                                                       ProductDetailActivityIntentFactory createProductDetailIntent) {
        // Plain assignment with no check, so a null argument simply leaves the field null; the
        // activity field must not be private for this same-package write to compile.
        instance.createProductDetailIntent = createProductDetailIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.AdEventWinnerActivity.createProductStoryIntent")
    public static void injectCreateProductStoryIntent(AdEventWinnerActivity instance,
                                                      TagIntentFactory createProductStoryIntent) {
        instance.createProductStoryIntent = createProductStoryIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.AdEventWinnerActivity.createQuestionIntent")
    public static void injectCreateQuestionIntent(AdEventWinnerActivity instance,
                                                  ChallengeIntentFactory createQuestionIntent) {
        instance.createQuestionIntent = createQuestionIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.AdEventWinnerActivity.internalLinkManager")
    public static void injectInternalLinkManager(AdEventWinnerActivity instance,
                                                 InternalLinkManager internalLinkManager) {
        instance.internalLinkManager = internalLinkManager;
    }

    @Override
    public void injectMembers(AdEventWinnerActivity instance) {
        // get() runs at injection time, so an unscoped binding yields a fresh object for each
        // activity injected. If a provider throws, the fields after it stay unset.
        injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
        injectCreateQuestionIntent(instance, createQuestionIntentProvider.get());
        injectCreateProductStoryIntent(instance, createProductStoryIntentProvider.get());
        injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    }

}
