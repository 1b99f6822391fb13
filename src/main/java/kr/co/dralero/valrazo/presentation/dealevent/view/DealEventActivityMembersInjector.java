/*
 * Sets five fields of a DealEventActivity: mainIntent, linkManager, eventOneLink,
 * eventWithUserIdOneLink and shareOSMessage. The constructor and create only store one provider
 * per field. injectMembers asks each provider for a value and passes it to the matching static
 * inject method, which assigns the field directly. Because the static setters take a value rather
 * than a provider, each can also set a single field on its own.
 */
package kr.co.dralero.valrazo.presentation.dealevent.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.deeplink.LinkSenderInt;
import app.deeplink.LinkSenderIntInt;
import app.deeplink.ShareIntentBuilder;

import javax.inject.Provider;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;

import app.navigation.MainTabIntentFactory;

@ScopeMetadata
@QualifierMetadata
public final class DealEventActivityMembersInjector implements MembersInjector<DealEventActivity> {
    /**
     * One provider per injected field. Each is queried once per injectMembers call and nothing is
     * cached here, so whether an activity gets a shared or a new instance depends on the provider.
     */
    public final Provider<MainTabIntentFactory> mainIntentProvider;
    public final Provider<InternalLinkManager> linkManagerProvider;
    public final Provider<LinkSenderInt> eventOneLinkProvider;
    public final Provider<LinkSenderIntInt> eventWithUserIdOneLinkProvider;
    public final Provider<ShareIntentBuilder> shareOSMessageProvider;

    public DealEventActivityMembersInjector(Provider<MainTabIntentFactory> mainIntentProvider, Provider<InternalLinkManager> linkManagerProvider, Provider<LinkSenderInt> eventOneLinkProvider, Provider<LinkSenderIntInt> eventWithUserIdOneLinkProvider, Provider<ShareIntentBuilder> shareOSMessageProvider) {
        this.mainIntentProvider = mainIntentProvider;
        this.linkManagerProvider = linkManagerProvider;
        this.eventOneLinkProvider = eventOneLinkProvider;
        this.eventWithUserIdOneLinkProvider = eventWithUserIdOneLinkProvider;
        this.shareOSMessageProvider = shareOSMessageProvider;
    }

    public static MembersInjector<DealEventActivity> create(Provider<MainTabIntentFactory> mainIntentProvider, Provider<InternalLinkManager> linkManagerProvider, Provider<LinkSenderInt> eventOneLinkProvider, Provider<LinkSenderIntInt> eventWithUserIdOneLinkProvider, Provider<ShareIntentBuilder> shareOSMessageProvider) {
        return new DealEventActivityMembersInjector(mainIntentProvider, linkManagerProvider, eventOneLinkProvider, eventWithUserIdOneLinkProvider, shareOSMessageProvider);
    }

    /**
     * Writes the value as given, with no null check. The annotation records which field this
     * setter fills.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.dealevent.view.DealEventActivity.eventOneLink")
    public static void injectEventOneLink(DealEventActivity instance, LinkSenderInt eventOneLink) {
        instance.eventOneLink = eventOneLink;
    }

    /**
     * eventWithUserIdOneLink takes a LinkSenderIntInt, a different type from eventOneLink's
     * LinkSenderInt, so the two providers cannot be swapped.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.dealevent.view.DealEventActivity.eventWithUserIdOneLink")
    public static void injectEventWithUserIdOneLink(DealEventActivity instance, LinkSenderIntInt eventWithUserIdOneLink) {
        instance.eventWithUserIdOneLink = eventWithUserIdOneLink;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.dealevent.view.DealEventActivity.linkManager")
    public static void injectLinkManager(DealEventActivity instance, InternalLinkManager linkManager) {
        instance.linkManager = linkManager;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.dealevent.view.DealEventActivity.mainIntent")
    public static void injectMainIntent(DealEventActivity instance, MainTabIntentFactory mainIntent) {
        instance.mainIntent = mainIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.dealevent.view.DealEventActivity.shareOSMessage")
    public static void injectShareOSMessage(DealEventActivity instance, ShareIntentBuilder shareOsMessage) {
        instance.shareOSMessage = shareOsMessage;
    }

    @Override
    public void injectMembers(DealEventActivity instance) {
        // Fields are set in this fixed order, so the providers' get calls run for mainIntent first
        // and shareOSMessage last. If one get throws, the fields before it are already set and
        // those after it stay unset.
        injectMainIntent(instance, mainIntentProvider.get());
        injectLinkManager(instance, linkManagerProvider.get());
        injectEventOneLink(instance, eventOneLinkProvider.get());
        injectEventWithUserIdOneLink(instance, eventWithUserIdOneLinkProvider.get());
        injectShareOSMessage(instance, shareOSMessageProvider.get());
    }
}
