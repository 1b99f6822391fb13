/*
 * Injects two intent-factory fields into an AdSurveyCompleteActivity. The constructor, or create,
 * stores one Provider per field; injectMembers then asks each provider for a value and writes it
 * through a static setter, first createAdSurveyIntent and then createFreeTrialIntent.
 */
package kr.co.dralero.valrazo.presentation.event.view;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.navigation.FreeTrialIntentFactory;
import app.navigation.ReviewDetailIntentFactory;

@DaggerGenerated
@QualifierMetadata
public final class AdSurveyCompleteActivityMembersInjector implements MembersInjector<AdSurveyCompleteActivity> {
    /**
     * Supplies the value written to the activity's createAdSurveyIntent field.
     */
    public final Provider<ReviewDetailIntentFactory> createAdSurveyIntentProvider;

    public final Provider<FreeTrialIntentFactory> createFreeTrialIntentProvider;

    public AdSurveyCompleteActivityMembersInjector(
            Provider<ReviewDetailIntentFactory> createAdSurveyIntentProvider,
            Provider<FreeTrialIntentFactory> createFreeTrialIntentProvider) {
        this.createAdSurveyIntentProvider = createAdSurveyIntentProvider;
        this.createFreeTrialIntentProvider = createFreeTrialIntentProvider;
    }

    /**
     * Static factory with the same argument order as the constructor. The two provider types
     * differ, so swapping the arguments does not compile.
     */
    public static MembersInjector<AdSurveyCompleteActivity> create(
            Provider<ReviewDetailIntentFactory> createAdSurveyIntentProvider,
            Provider<FreeTrialIntentFactory> createFreeTrialIntentProvider) {
        return new AdSurveyCompleteActivityMembersInjector(
                createAdSurveyIntentProvider,
                createFreeTrialIntentProvider);
    }

    /**
     * Writes the field directly, so callers such as tests can set it without a provider.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.AdSurveyCompleteActivity.createAdSurveyIntent")
    public static void injectCreateAdSurveyIntent(AdSurveyCompleteActivity instance,
                                                  ReviewDetailIntentFactory createAdSurveyIntent) {
        instance.createAdSurveyIntent = createAdSurveyIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.AdSurveyCompleteActivity.createFreeTrialIntent")
    public static void injectCreateFreeTrialIntent(AdSurveyCompleteActivity instance,
                                                   FreeTrialIntentFactory createFreeTrialIntent) {
        instance.createFreeTrialIntent = createFreeTrialIntent;
    }

    @Override
    public void injectMembers(AdSurveyCompleteActivity instance) {
        // Each get() call happens per injection. A provider that throws here leaves
        // createFreeTrialIntent unset.
        injectCreateAdSurveyIntent(instance, createAdSurveyIntentProvider.get());
        injectCreateFreeTrialIntent(instance, createFreeTrialIntentProvider.get());
    }

}
