/*
 * Injects five fields into an EventWebActivity: a share-intent builder, a link sender, an event
 * tracker, a long-valued cache and a coroutine dispatcher. Each field has its own Provider, stored
 * by the constructor or by create. injectMembers resolves the providers in constructor order and
 * writes each value through a static setter. The dispatcher binding is the only qualified one. Its
 * setter is marked with DispatcherQualifier set to DispatcherType.Main, so it takes the Main
 * binding rather than any unqualified CoroutineDispatcher.
 */
package kr.co.dralero.valrazo.presentation.event.view;

import dagger.MembersInjector;

import app.binding.DispatcherQualifier;
import app.binding.DispatcherType;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import app.storage2.LongCache;

import javax.inject.Provider;

import app.deeplink.LinkSenderNullable;
import app.deeplink.ShareIntentBuilder;

import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;

@DaggerGenerated
@QualifierMetadata("app.binding.DispatcherQualifier")
public final class EventWebActivity_MembersInjector implements MembersInjector<EventWebActivity> {
    public final Provider<ShareIntentBuilder> shareOSMessageProvider;
    public final Provider<LinkSenderNullable> eventOneLinkProvider;
    public final Provider<BrazeEventTracker> myBrazeProvider;
    public final Provider<LongCache> eventNoticeConfirmTimeProvider;

    /**
     * Must be the provider bound under DispatcherQualifier with DispatcherType.Main. Passing any
     * other CoroutineDispatcher provider compiles but hands the activity a different dispatcher.
     */
    public final Provider<CoroutineDispatcher> mainDispatcherProvider;

    /**
     * The first four parameter types differ from one another and from the dispatcher, so swapped
     * arguments fail to compile.
     */
    public EventWebActivity_MembersInjector(Provider<ShareIntentBuilder> shareOSMessageProvider,
                                           Provider<LinkSenderNullable> eventOneLinkProvider,
                                           Provider<BrazeEventTracker> myBrazeProvider,
                                           Provider<LongCache> eventNoticeConfirmTimeProvider, Provider<CoroutineDispatcher> mainDispatcherProvider) {
        this.shareOSMessageProvider = shareOSMessageProvider;
        this.eventOneLinkProvider = eventOneLinkProvider;
        this.myBrazeProvider = myBrazeProvider;
        this.eventNoticeConfirmTimeProvider = eventNoticeConfirmTimeProvider;
        this.mainDispatcherProvider = mainDispatcherProvider;
    }

    public static MembersInjector<EventWebActivity> create(
            Provider<ShareIntentBuilder> shareOSMessageProvider,
            Provider<LinkSenderNullable> eventOneLinkProvider,
            Provider<BrazeEventTracker> myBrazeProvider,
            Provider<LongCache> eventNoticeConfirmTimeProvider, Provider<CoroutineDispatcher> mainDispatcherProvider) {
        // Passes the five providers through to the constructor unchanged.
        return new EventWebActivity_MembersInjector(
                shareOSMessageProvider,
                eventOneLinkProvider,
                myBrazeProvider,
                eventNoticeConfirmTimeProvider, mainDispatcherProvider);
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.EventWebActivity.eventNoticeConfirmTime")
    public static void injectEventNoticeConfirmTime(EventWebActivity instance,
                                                    LongCache eventNoticeConfirmTime) {
        // Stores the cache object reference itself; the activity does all reads and writes later.
        instance.eventNoticeConfirmTime = eventNoticeConfirmTime;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.EventWebActivity.eventOneLink")
    public static void injectEventOneLink(EventWebActivity instance,
                                          LinkSenderNullable eventOneLink) {
        instance.eventOneLink = eventOneLink;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.EventWebActivity.myBraze")
    public static void injectMyBraze(EventWebActivity instance, BrazeEventTracker myBraze) {
        instance.myBraze = myBraze;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.EventWebActivity.shareOSMessage")
    public static void injectShareOSMessage(EventWebActivity instance,
                                            ShareIntentBuilder shareOSMessage) {
        instance.shareOSMessage = shareOSMessage;
    }

    /**
     * The qualifier on this setter records which dispatcher binding feeds the field. Changing the
     * field's qualifier in the activity means changing this annotation too.
     */
    @DispatcherQualifier(valraZoDispatchers = DispatcherType.Main)
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.EventWebActivity.mainDispatcher")
    public static void injectMainDispatcher(EventWebActivity instance, CoroutineDispatcher mainDispatcher) {
        instance.mainDispatcher = mainDispatcher;
    }

    @Override
    public void injectMembers(EventWebActivity instance) {
        // Resolves and assigns in constructor order. A throwing provider stops injection and
        // leaves the remaining fields unset.
        injectShareOSMessage(instance, shareOSMessageProvider.get());
        injectEventOneLink(instance, eventOneLinkProvider.get());
        injectMyBraze(instance, myBrazeProvider.get());
        injectEventNoticeConfirmTime(instance, eventNoticeConfirmTimeProvider.get());
        // The dispatcher is injected last, so it is only set once the other four fields are.
        injectMainDispatcher(instance, mainDispatcherProvider.get());

    }

}
