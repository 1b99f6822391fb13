/*
 * Fills MakeupGiveawayActivity's share builder, link manager and confirm URL from three providers.
 * The constructor or create captures the providers once. Each injectMembers call pulls one value
 * from each provider and passes it to the matching static inject method. The static methods are
 * public, so a single field can also be set without an injector instance.
 */
package kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;
import kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.MakeupGiveawayActivity;

import javax.inject.Provider;

import kr.co.dralero.valrazo.domain.di.MakeupGiveawayConfirmUrl;

import app.deeplink.ShareIntentBuilder;

/**
 * Assigns three fields of MakeupGiveawayActivity directly, so those fields must stay non-private.
 * The MakeupGiveawayConfirmUrl qualifier separates this String from other String bindings.
 */
@QualifierMetadata("kr.co.dralero.valrazo.domain.di.MakeupGiveawayConfirmUrl")
@DaggerGenerated
public final class MakeupGiveawayActivity_MembersInjector implements MembersInjector<MakeupGiveawayActivity> {
    /**
     * Public and final: each provider is set once in the constructor and read on every
     * injectMembers call.
     */
    public final Provider<InternalLinkManager> internalLinkManagerProvider;
    public final Provider<String> makeupGiveawayConfirmUrlProvider;
    public final Provider<ShareIntentBuilder> shareOSMessageProvider;

    /**
     * Parameters come in the order share, link manager, then URL, unlike the field declarations.
     * create uses the same order, and callers must follow it.
     */
    public MakeupGiveawayActivity_MembersInjector(Provider<ShareIntentBuilder> shareOSMessageProvider, Provider<InternalLinkManager> internalLinkManagerProvider, Provider<String> makeupGiveawayConfirmUrlProvider) {
        // No null check happens here, so a null provider only fails later, at get() inside
        // injectMembers.
        this.shareOSMessageProvider = shareOSMessageProvider;
        this.internalLinkManagerProvider = internalLinkManagerProvider;
        this.makeupGiveawayConfirmUrlProvider = makeupGiveawayConfirmUrlProvider;
    }

    /**
     * Returns a new injector on each call; nothing is cached between calls.
     */
    public static MembersInjector<MakeupGiveawayActivity> create(Provider<ShareIntentBuilder> shareOSMessageProvider, Provider<InternalLinkManager> internalLinkManagerProvider, Provider<String> makeupGiveawayConfirmUrlProvider) {
        return new MakeupGiveawayActivity_MembersInjector(shareOSMessageProvider, internalLinkManagerProvider, makeupGiveawayConfirmUrlProvider);
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.MakeupGiveawayActivity.internalLinkManager")
    public static void injectInternalLinkManager(MakeupGiveawayActivity makeupGiveawayActivity, InternalLinkManager internalLinkManager) {
        // This is a plain assignment: it replaces any earlier value, and a null argument is stored
        // as is.
        makeupGiveawayActivity.internalLinkManager = internalLinkManager;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.MakeupGiveawayActivity.makeupGiveawayConfirmUrl")
    @MakeupGiveawayConfirmUrl
    public static void injectMakeupGiveawayConfirmUrl(MakeupGiveawayActivity makeupGiveawayActivity, String makeupGiveawayConfirmUrl) {
        // The field is overwritten each time, so calling injectMembers twice leaves the URL from
        // the second call.
        makeupGiveawayActivity.makeupGiveawayConfirmUrl = makeupGiveawayConfirmUrl;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.MakeupGiveawayActivity.shareOSMessage")
    public static void injectShareOSMessage(MakeupGiveawayActivity makeupGiveawayActivity, ShareIntentBuilder shareOSMessage) {
        // No check is made that the activity is alive or created; the field is written whenever
        // this is called.
        makeupGiveawayActivity.shareOSMessage = shareOSMessage;
    }

    @Override
    public void injectMembers(MakeupGiveawayActivity makeupGiveawayActivity) {
        // get() is called once per provider on each injectMembers call, so an unscoped binding
        // hands each activity a new instance.
        injectShareOSMessage(makeupGiveawayActivity, this.shareOSMessageProvider.get());
        // The order of the three steps has no effect: each writes a different field and none reads
        // another.
        injectInternalLinkManager(makeupGiveawayActivity, this.internalLinkManagerProvider.get());
        injectMakeupGiveawayConfirmUrl(makeupGiveawayActivity, this.makeupGiveawayConfirmUrlProvider.get());
    }
}
