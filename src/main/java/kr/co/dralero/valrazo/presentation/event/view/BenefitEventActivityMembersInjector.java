/*
 * Wires a BenefitEventActivity with an event tracker and three intent helpers. Each of the four
 * Providers is captured at construction. injectMembers resolves them in constructor order
 * (tracker, main tab, search, share) and hands each value to a static setter that writes one
 * activity field. The setters are public and static, so a single field can be set without building
 * an injector.
 */
package kr.co.dralero.valrazo.presentation.event.view;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;

import javax.inject.Provider;

import app.navigation.MainTabIntentFactory;
import app.navigation.SearchIntentFactory;
import app.navigation.ShareIntents;

@DaggerGenerated
@QualifierMetadata
public final class BenefitEventActivityMembersInjector implements MembersInjector<BenefitEventActivity> {
    /**
     * One provider per injected field, named after the field it fills; all are set once in the
     * constructor.
     */
    public final Provider<BrazeEventTracker> myBrazeProvider;
    public final Provider<MainTabIntentFactory> mainIntentProvider;

    public final Provider<SearchIntentFactory> eventContentIntentProvider;

    public final Provider<ShareIntents> createReviewWriteIntentProvider;

    /**
     * All four parameter types differ, so a wrong argument order is caught at compile time.
     */
    public BenefitEventActivityMembersInjector(Provider<BrazeEventTracker> myBrazeProvider, Provider<MainTabIntentFactory> mainIntentProvider,
                                               Provider<SearchIntentFactory> eventContentIntentProvider,
                                               Provider<ShareIntents> createReviewWriteIntentProvider) {
        this.myBrazeProvider = myBrazeProvider;
        this.mainIntentProvider = mainIntentProvider;
        this.eventContentIntentProvider = eventContentIntentProvider;
        this.createReviewWriteIntentProvider = createReviewWriteIntentProvider;
    }

    public static MembersInjector<BenefitEventActivity> create(Provider<BrazeEventTracker> myBrazeProvider, Provider<MainTabIntentFactory> mainIntentProvider,
                                                               Provider<SearchIntentFactory> eventContentIntentProvider,
                                                               Provider<ShareIntents> createReviewWriteIntentProvider) {
        return new BenefitEventActivityMembersInjector(myBrazeProvider, mainIntentProvider, eventContentIntentProvider, createReviewWriteIntentProvider);
    }

    /**
     * The setters are listed alphabetically by field name, but injectMembers calls them in
     * constructor order.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.BenefitEventActivity.createReviewWriteIntent")
    public static void injectCreateReviewWriteIntent(BenefitEventActivity instance,
                                                     ShareIntents createReviewWriteIntent) {
        // Direct field write with no null check; the value is whatever the caller passes.
        instance.createReviewWriteIntent = createReviewWriteIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.BenefitEventActivity.eventContentIntent")
    public static void injectEventContentIntent(BenefitEventActivity instance,
                                                SearchIntentFactory eventContentIntent) {
        instance.eventContentIntent = eventContentIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.BenefitEventActivity.mainIntent")
    public static void injectMainIntent(BenefitEventActivity instance, MainTabIntentFactory mainIntent) {
        instance.mainIntent = mainIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.BenefitEventActivity.myBraze")
    public static void injectMyBraze(BenefitEventActivity instance, BrazeEventTracker myBraze) {
        instance.myBraze = myBraze;
    }

    @Override
    public void injectMembers(BenefitEventActivity instance) {
        // The providers are resolved one at a time. An exception from one stops the rest, leaving
        // the later fields null.
        injectMyBraze(instance, myBrazeProvider.get());
        injectMainIntent(instance, mainIntentProvider.get());
        injectEventContentIntent(instance, eventContentIntentProvider.get());
        injectCreateReviewWriteIntent(instance, createReviewWriteIntentProvider.get());
    }

}
