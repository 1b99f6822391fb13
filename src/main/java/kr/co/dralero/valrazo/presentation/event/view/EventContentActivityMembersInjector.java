/*
 * Populates eleven fields of an EventContentActivity covering location, intent launching, link
 * sending, navigation intents, sharing, internal links, event tracking, a long-valued cache and an
 * application helper. The constructor, or create, stores one Provider per field. injectMembers
 * walks them in constructor order, calls get() on each and writes the value through a static
 * per-field setter. Each setter carries an InjectedFieldSignature naming its target field, and can
 * also be called on its own. Providers are held for the injector's lifetime, and nothing else is
 * shared between injections.
 */
package kr.co.dralero.valrazo.presentation.event.view;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil;

import app.storage2.LongCache;
import app.navigation.ColorIntentFactory;
import app.navigation.ProductDetailIntentFactory;
import app.navigation.StoreIntents;
import app.location.LocationProvider;
import app.deeplink.LinkSenderNullable;
import app.deeplink.ShareIntentBuilder;

import notification.settings.IntentLauncher;

import javax.inject.Provider;

@DaggerGenerated

@QualifierMetadata
public final class EventContentActivityMembersInjector implements MembersInjector<EventContentActivity> {
    /**
     * Despite its name, this field is a Provider that yields a LocationProvider; it is distinct
     * from the activity field of the same name that receives the value.
     */
    public final Provider<LocationProvider> locationProvider;

    /**
     * Its value goes to the activity field appAlarmChecker, not a field named after the
     * IntentLauncher type.
     */
    public final Provider<IntentLauncher> appAlarmCheckerProvider;

    public final Provider<LinkSenderNullable> eventOneLinkProvider;

    public final Provider<StoreIntents> otherUserReviewIntentProvider;

    public final Provider<ColorIntentFactory> createBrandIntentProvider;

    public final Provider<ProductDetailIntentFactory> createApplyEventIntentProvider;

    public final Provider<ShareIntentBuilder> shareOSMessageProvider;

    public final Provider<InternalLinkManager> internalLinkManagerProvider;

    public final Provider<BrazeEventTracker> myBrazeProvider;

    /**
     * Supplies the LongCache written to eventNoticeConfirmTime. Each injection calls get() again,
     * so sharing across activities depends on how that binding is scoped.
     */
    public final Provider<LongCache> eventNoticeConfirmTimeProvider;

    public final Provider<ApplicationUtil> applicationUtilProvider;

    /**
     * Takes eleven providers by position. Every parameter has a different generic type, so passing
     * two of them in swapped positions fails to compile rather than miswiring fields.
     */
    public EventContentActivityMembersInjector(Provider<LocationProvider> locationProvider,
                                               Provider<IntentLauncher> appAlarmCheckerProvider,
                                               Provider<LinkSenderNullable> eventOneLinkProvider,
                                               Provider<StoreIntents> otherUserReviewIntentProvider,
                                               Provider<ColorIntentFactory> createBrandIntentProvider,
                                               Provider<ProductDetailIntentFactory> createApplyEventIntentProvider,
                                               Provider<ShareIntentBuilder> shareOSMessageProvider,
                                               Provider<InternalLinkManager> internalLinkManagerProvider , Provider<BrazeEventTracker> myBrazeProvider, Provider<LongCache> eventNoticeConfirmTimeProvider, Provider<ApplicationUtil> applicationUtilProvider) {
        this.locationProvider = locationProvider;
        this.appAlarmCheckerProvider = appAlarmCheckerProvider;
        this.eventOneLinkProvider = eventOneLinkProvider;
        this.otherUserReviewIntentProvider = otherUserReviewIntentProvider;
        this.createBrandIntentProvider = createBrandIntentProvider;
        this.createApplyEventIntentProvider = createApplyEventIntentProvider;
        this.shareOSMessageProvider = shareOSMessageProvider;
        this.internalLinkManagerProvider = internalLinkManagerProvider;
        this.myBrazeProvider = myBrazeProvider;
        this.eventNoticeConfirmTimeProvider = eventNoticeConfirmTimeProvider;
        this.applicationUtilProvider = applicationUtilProvider;
    }

    public static MembersInjector<EventContentActivity> create(
            Provider<LocationProvider> locationProvider,
            Provider<IntentLauncher> appAlarmCheckerProvider,
            Provider<LinkSenderNullable> eventOneLinkProvider,
            Provider<StoreIntents> otherUserReviewIntentProvider,
            Provider<ColorIntentFactory> createBrandIntentProvider,
            Provider<ProductDetailIntentFactory> createApplyEventIntentProvider,
            Provider<ShareIntentBuilder> shareOSMessageProvider,
            Provider<InternalLinkManager> internalLinkManagerProvider, Provider<BrazeEventTracker> myBrazeProvider, Provider<LongCache> eventNoticeConfirmTimeProvider, Provider<ApplicationUtil> applicationUtilProvider) {
        // Forwards all eleven providers unchanged to the constructor in the same order.
        return new EventContentActivityMembersInjector(locationProvider, appAlarmCheckerProvider, eventOneLinkProvider, otherUserReviewIntentProvider, createBrandIntentProvider, createApplyEventIntentProvider, shareOSMessageProvider, internalLinkManagerProvider, myBrazeProvider, eventNoticeConfirmTimeProvider, applicationUtilProvider);
    }

    /**
     * The setters are sorted by field name. Their order here does not affect the order in which
     * injectMembers applies them.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.EventContentActivity.appAlarmChecker")
    public static void injectAppAlarmChecker(EventContentActivity instance,
                                             IntentLauncher appAlarmChecker) {
        // Assigns without any check, so the activity field ends up holding exactly the argument,
        // null included.
        instance.appAlarmChecker = appAlarmChecker;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.EventContentActivity.applicationUtil")
    public static void injectApplicationUtil(EventContentActivity instance,
                                             ApplicationUtil applicationUtil) {
        instance.applicationUtil = applicationUtil;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.EventContentActivity.createApplyEventIntent")
    public static void injectCreateApplyEventIntent(EventContentActivity instance,
                                                    ProductDetailIntentFactory createApplyEventIntent) {
        instance.createApplyEventIntent = createApplyEventIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.EventContentActivity.createBrandIntent")
    public static void injectCreateBrandIntent(EventContentActivity instance,
                                               ColorIntentFactory createBrandIntent) {
        instance.createBrandIntent = createBrandIntent;
    }

    /**
     * The field receives the cache object itself, not a stored value, so reads happen later in the
     * activity.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.EventContentActivity.eventNoticeConfirmTime")
    public static void injectEventNoticeConfirmTime(EventContentActivity instance,
                                                    LongCache eventNoticeConfirmTime) {
        instance.eventNoticeConfirmTime = eventNoticeConfirmTime;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.EventContentActivity.eventOneLink")
    public static void injectEventOneLink(EventContentActivity instance,
                                          LinkSenderNullable eventOneLink) {
        instance.eventOneLink = eventOneLink;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.EventContentActivity.internalLinkManager")
    public static void injectInternalLinkManager(EventContentActivity instance,
                                                 InternalLinkManager internalLinkManager) {
        instance.internalLinkManager = internalLinkManager;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.EventContentActivity.locationProvider")
    public static void injectLocationProvider(EventContentActivity instance,
                                              LocationProvider locationProvider) {
        // Here locationProvider is the resolved LocationProvider instance, not the injector's
        // Provider field of the same name.
        instance.locationProvider = locationProvider;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.EventContentActivity.myBraze")
    public static void injectMyBraze(EventContentActivity instance, BrazeEventTracker myBraze) {
        instance.myBraze = myBraze;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.EventContentActivity.otherUserReviewIntent")
    public static void injectOtherUserReviewIntent(EventContentActivity instance,
                                                   StoreIntents otherUserReviewIntent) {
        instance.otherUserReviewIntent = otherUserReviewIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.EventContentActivity.shareOSMessage")
    public static void injectShareOSMessage(EventContentActivity instance,
                                            ShareIntentBuilder shareOSMessage) {
        instance.shareOSMessage = shareOSMessage;
    }

    @Override
    public void injectMembers(EventContentActivity instance) {
        // The calls follow constructor order. Each get() runs now, once per call to injectMembers.
        injectLocationProvider(instance, locationProvider.get());
        injectAppAlarmChecker(instance, appAlarmCheckerProvider.get());
        injectEventOneLink(instance, eventOneLinkProvider.get());
        injectOtherUserReviewIntent(instance, otherUserReviewIntentProvider.get());
        injectCreateBrandIntent(instance, createBrandIntentProvider.get());
        injectCreateApplyEventIntent(instance, createApplyEventIntentProvider.get());
        injectShareOSMessage(instance, shareOSMessageProvider.get());
        injectInternalLinkManager(instance, internalLinkManagerProvider.get());
        injectMyBraze(instance, myBrazeProvider.get());
        injectEventNoticeConfirmTime(instance, eventNoticeConfirmTimeProvider.get());
        // Runs last. If any earlier provider throws, applicationUtil and every field after the
        // failing one stay unset.
        injectApplicationUtil(instance, applicationUtilProvider.get());
    }
    
}
