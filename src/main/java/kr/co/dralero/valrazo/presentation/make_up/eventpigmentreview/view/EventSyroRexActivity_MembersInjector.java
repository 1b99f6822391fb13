/*
 * Fills EventSyroRexActivity's injected fields from three Providers that one MembersInjector
 * instance holds. The constructor or create takes the providers. Each injectMembers call then asks
 * every provider once for a value and writes it through the matching static inject method. The
 * static methods can also be called alone with a value already in hand, without touching the
 * providers.
 */
package kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view;

import app.deeplink.ShareIntentBuilder;

import notification.settings.IntentLauncher;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.EventSyroRexActivity;

import javax.inject.Provider;

import kr.co.dralero.valrazo.domain.di.MakeupGiveawayInfoUrl;

/**
 * Writes three fields of EventSyroRexActivity directly, so none of them can be private. The
 * MakeupGiveawayInfoUrl qualifier tells this String binding apart from other Strings.
 */
@QualifierMetadata("kr.co.dralero.valrazo.domain.di.MakeupGiveawayInfoUrl")
@DaggerGenerated
public final class EventSyroRexActivity_MembersInjector implements MembersInjector<EventSyroRexActivity> {
    public final Provider<IntentLauncher> appAlarmCheckerProvider;
    public final Provider<String> makeupGiveawayInfoUrlProvider;
    public final Provider<ShareIntentBuilder> shareOSMessageProvider;

    /**
     * The parameters come in a different order from the field declarations. The three Provider
     * types differ, so swapped arguments fail to compile instead of crossing values.
     */
    public EventSyroRexActivity_MembersInjector(Provider<ShareIntentBuilder> shareOSMessageProvider, Provider<IntentLauncher> appAlarmCheckerProvider, Provider<String> makeupGiveawayInfoUrlProvider) {
        this.shareOSMessageProvider = shareOSMessageProvider;
        this.appAlarmCheckerProvider = appAlarmCheckerProvider;
        this.makeupGiveawayInfoUrlProvider = makeupGiveawayInfoUrlProvider;
    }

    /**
     * Returns the injector typed as MembersInjector, with the providers in the constructor's
     * order.
     */
    public static MembersInjector<EventSyroRexActivity> create(Provider<ShareIntentBuilder> shareOSMessageProvider, Provider<IntentLauncher> appAlarmCheckerProvider, Provider<String> makeupGiveawayInfoUrlProvider) {
        return new EventSyroRexActivity_MembersInjector(shareOSMessageProvider, appAlarmCheckerProvider, makeupGiveawayInfoUrlProvider);
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.EventSyroRexActivity.appAlarmChecker")
    public static void injectAppAlarmChecker(EventSyroRexActivity eventSyroRexActivity, IntentLauncher appAlarmChecker) {
        eventSyroRexActivity.appAlarmChecker = appAlarmChecker;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.EventSyroRexActivity.makeupGiveawayInfoUrl")
    @MakeupGiveawayInfoUrl
    public static void injectMakeupGiveawayInfoUrl(EventSyroRexActivity eventSyroRexActivity, String makeupGiveawayInfoUrl) {
        eventSyroRexActivity.makeupGiveawayInfoUrl = makeupGiveawayInfoUrl;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.EventSyroRexActivity.shareOSMessage")
    public static void injectShareOSMessage(EventSyroRexActivity eventSyroRexActivity, ShareIntentBuilder shareOSMessage) {
        eventSyroRexActivity.shareOSMessage = shareOSMessage;
    }

    @Override
    public void injectMembers(EventSyroRexActivity eventSyroRexActivity) {
        // Fields are written in this order: share builder, alarm checker, URL. If a provider's get
        // throws, the fields before it are already set and the ones after it are not. Each call
        // fetches from the providers again, so whether two activities share an instance depends on
        // each binding's scope.
        injectShareOSMessage(eventSyroRexActivity, this.shareOSMessageProvider.get());
        injectAppAlarmChecker(eventSyroRexActivity, this.appAlarmCheckerProvider.get());
        injectMakeupGiveawayInfoUrl(eventSyroRexActivity, this.makeupGiveawayInfoUrlProvider.get());
    }
}
