/*
 * Gives a TodayBenefitsActivity three dependencies: an intent factory, an internal link manager
 * and an event tracker. The constructor, or create, stores one Provider per field. injectMembers
 * resolves them in that same order and writes each value through a static setter. The setters can
 * also set a single field directly.
 */
package kr.co.dralero.valrazo.presentation.event.view;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;

import javax.inject.Provider;

import app.navigation.BrandIntentFactory;

@DaggerGenerated
@QualifierMetadata
public final class TodayBenefitsActivityMembersInjector implements MembersInjector<TodayBenefitsActivity> {
    /**
     * Feeds the activity field createPointListIntent. A new value is fetched with get() on every
     * injection.
     */
    public final Provider<BrandIntentFactory> createPointListIntentProvider;

    /**
     * The matching activity field is named linkManager, without the "internal" prefix that other
     * activities use for this type.
     */
    public final Provider<InternalLinkManager> linkManagerProvider;

    public final Provider<BrazeEventTracker> myBrazeProvider;

    public TodayBenefitsActivityMembersInjector(
            Provider<BrandIntentFactory> createPointListIntentProvider,
            Provider<InternalLinkManager> linkManagerProvider,
            Provider<BrazeEventTracker> myBrazeProvider) {
        this.createPointListIntentProvider = createPointListIntentProvider;
        this.linkManagerProvider = linkManagerProvider;
        this.myBrazeProvider = myBrazeProvider;
    }

    /**
     * Same as calling the constructor. All three provider types differ, so a misordered call does
     * not compile.
     */
    public static MembersInjector<TodayBenefitsActivity> create(
            Provider<BrandIntentFactory> createPointListIntentProvider,
            Provider<InternalLinkManager> linkManagerProvider,
            Provider<BrazeEventTracker> myBrazeProvider) {
        return new TodayBenefitsActivityMembersInjector(
                createPointListIntentProvider,
                linkManagerProvider,
                myBrazeProvider);
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.TodayBenefitsActivity.createPointListIntent")
    public static void injectCreatePointListIntent(TodayBenefitsActivity instance,
                                                   BrandIntentFactory createPointListIntent) {
        // Unchecked assignment; a null argument leaves the field null.
        instance.createPointListIntent = createPointListIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.TodayBenefitsActivity.linkManager")
    public static void injectLinkManager(TodayBenefitsActivity instance,
                                         InternalLinkManager linkManager) {
        instance.linkManager = linkManager;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.TodayBenefitsActivity.myBraze")
    public static void injectMyBraze(TodayBenefitsActivity instance, BrazeEventTracker myBraze) {
        instance.myBraze = myBraze;
    }

    @Override
    public void injectMembers(TodayBenefitsActivity instance) {
        // A provider that throws stops the sequence, leaving linkManager and myBraze unset if it
        // is the first one.
        injectCreatePointListIntent(instance, createPointListIntentProvider.get());
        injectLinkManager(instance, linkManagerProvider.get());
        injectMyBraze(instance, myBrazeProvider.get());
    }

}
