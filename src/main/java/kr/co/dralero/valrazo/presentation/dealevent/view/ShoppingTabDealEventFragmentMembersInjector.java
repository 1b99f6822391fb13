/*
 * Sets five fields of a ShoppingTabDealEventFragment: mainIntent, shareOSMessage, linkManager,
 * welcomeDealSessionChecker and eventOneLink. The constructor and create keep one provider per
 * field. injectMembers asks each provider for a value and passes it to the matching static setter,
 * which writes the field directly. It shares four field types with
 * DealEventActivityMembersInjector: MainTabIntentFactory, InternalLinkManager, LinkSenderInt and
 * ShareIntentBuilder. It calls them in a different order and adds the session checker.
 */
package kr.co.dralero.valrazo.presentation.dealevent.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.deeplink.LinkSenderInt;
import app.deeplink.ShareIntentBuilder;

import javax.inject.Provider;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.presentation.firstpurchasedeal.WelcomeDealSessionChecker;
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;

import app.navigation.MainTabIntentFactory;

@ScopeMetadata
@QualifierMetadata
public final class ShoppingTabDealEventFragmentMembersInjector implements MembersInjector<ShoppingTabDealEventFragment> {
    /**
     * Providers are held rather than their values, so each injectMembers call fetches values anew.
     * How often that yields a new instance depends on each provider.
     */
    public final Provider<MainTabIntentFactory> mainIntentProvider;
    public final Provider<ShareIntentBuilder> shareOSMessageProvider;
    public final Provider<InternalLinkManager> linkManagerProvider;
    public final Provider<WelcomeDealSessionChecker> welcomeDealSessionCheckerProvider;
    public final Provider<LinkSenderInt> eventOneLinkProvider;

    public ShoppingTabDealEventFragmentMembersInjector(Provider<MainTabIntentFactory> mainIntentProvider, Provider<ShareIntentBuilder> shareOSMessageProvider, Provider<InternalLinkManager> linkManagerProvider, Provider<WelcomeDealSessionChecker> welcomeDealSessionCheckerProvider, Provider<LinkSenderInt> eventOneLinkProvider) {
        this.mainIntentProvider = mainIntentProvider;
        this.shareOSMessageProvider = shareOSMessageProvider;
        this.linkManagerProvider = linkManagerProvider;
        this.welcomeDealSessionCheckerProvider = welcomeDealSessionCheckerProvider;
        this.eventOneLinkProvider = eventOneLinkProvider;
    }

    /**
     * The parameter order is mainIntent, shareOSMessage, linkManager, welcomeDealSessionChecker,
     * eventOneLink. Because every type differs, a misordered call fails to compile rather than
     * mixing up fields.
     */
    public static MembersInjector<ShoppingTabDealEventFragment> create(Provider<MainTabIntentFactory> mainIntentProvider, Provider<ShareIntentBuilder> shareOSMessageProvider, Provider<InternalLinkManager> linkManagerProvider, Provider<WelcomeDealSessionChecker> welcomeDealSessionCheckerProvider, Provider<LinkSenderInt> eventOneLinkProvider) {
        return new ShoppingTabDealEventFragmentMembersInjector(mainIntentProvider, shareOSMessageProvider, linkManagerProvider, welcomeDealSessionCheckerProvider, eventOneLinkProvider);
    }

    /**
     * Each static setter writes one field and can be called without an injector, for example to
     * set only eventOneLink.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.dealevent.view.ShoppingTabDealEventFragment.eventOneLink")
    public static void injectEventOneLink(ShoppingTabDealEventFragment instance, LinkSenderInt eventOneLink) {
        instance.eventOneLink = eventOneLink;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.dealevent.view.ShoppingTabDealEventFragment.linkManager")
    public static void injectLinkManager(ShoppingTabDealEventFragment instance, InternalLinkManager linkManager) {
        instance.linkManager = linkManager;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.dealevent.view.ShoppingTabDealEventFragment.mainIntent")
    public static void injectMainIntent(ShoppingTabDealEventFragment instance, MainTabIntentFactory mainIntent) {
        instance.mainIntent = mainIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.dealevent.view.ShoppingTabDealEventFragment.shareOSMessage")
    public static void injectShareOSMessage(ShoppingTabDealEventFragment instance, ShareIntentBuilder shareOSMessage) {
        instance.shareOSMessage = shareOSMessage;
    }

    /**
     * Assigns the checker as given, with no null check, so a null from the provider leaves the
     * field null.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.dealevent.view.ShoppingTabDealEventFragment.welcomeDealSessionChecker")
    public static void injectWelcomeDealSessionChecker(ShoppingTabDealEventFragment instance, WelcomeDealSessionChecker welcomeDealSessionChecker) {
        instance.welcomeDealSessionChecker = welcomeDealSessionChecker;
    }

    @Override
    public void injectMembers(ShoppingTabDealEventFragment instance) {
        // The get calls run in this order. If one provider throws, the fields set before it keep
        // their new values and the rest keep their prior values.
        injectMainIntent(instance, mainIntentProvider.get());
        injectShareOSMessage(instance, shareOSMessageProvider.get());
        injectLinkManager(instance, linkManagerProvider.get());
        injectWelcomeDealSessionChecker(instance, welcomeDealSessionCheckerProvider.get());
        injectEventOneLink(instance, eventOneLinkProvider.get());
    }
}
