/*
 * Copies three intent-factory objects into fields of an AfterCompleteSignUpActivity. The
 * constructor, or create, keeps one provider per field, and injectMembers resolves each one and
 * gives the value to a static setter that assigns it directly. The setters can also be used alone,
 * for example to replace one factory on an existing activity.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.navigation.GuideIntentFactory;
import app.navigation.MainTabIntentFactory;
import app.navigation.StarterMissionHomeWebIntentFactory;

@DaggerGenerated
@QualifierMetadata
public final class AfterCompleteSignUpActivity_MembersInjector implements MembersInjector<AfterCompleteSignUpActivity> {
    /**
     * Provides a MainTabIntentFactory. Its value is written to the activity field mainIntent.
     */
    public final Provider<MainTabIntentFactory> mainIntentProvider;

    /**
     * The name mentions option selection, but the type is GuideIntentFactory. The value goes into
     * createUserOptionSelectIntent.
     */
    public final Provider<GuideIntentFactory> createUserOptionSelectIntentProvider;

    public final Provider<StarterMissionHomeWebIntentFactory> createStarterMissionHomeWebIntentProvider;

    public AfterCompleteSignUpActivity_MembersInjector(
            Provider<MainTabIntentFactory> mainIntentProvider,
            Provider<GuideIntentFactory> createUserOptionSelectIntentProvider,
            Provider<StarterMissionHomeWebIntentFactory> createStarterMissionHomeWebIntentProvider) {
        this.mainIntentProvider = mainIntentProvider;
        this.createUserOptionSelectIntentProvider = createUserOptionSelectIntentProvider;
        this.createStarterMissionHomeWebIntentProvider = createStarterMissionHomeWebIntentProvider;
    }

    /**
     * Providers are matched by position, in the order main, user-option, starter-mission.
     */
    public static MembersInjector<AfterCompleteSignUpActivity> create(
            Provider<MainTabIntentFactory> mainIntentProvider,
            Provider<GuideIntentFactory> createUserOptionSelectIntentProvider,
            Provider<StarterMissionHomeWebIntentFactory> createStarterMissionHomeWebIntentProvider) {
        return new AfterCompleteSignUpActivity_MembersInjector(mainIntentProvider, createUserOptionSelectIntentProvider, createStarterMissionHomeWebIntentProvider);
    }

    @Override
    public void injectMembers(AfterCompleteSignUpActivity instance) {
        // The three fields are set in this order, with one get() per field on each call. If a
        // get() throws, the fields after it remain as they were.
        injectMainIntent(instance, mainIntentProvider.get());
        injectCreateUserOptionSelectIntent(instance, createUserOptionSelectIntentProvider.get());
        injectCreateStarterMissionHomeWebIntent(instance, createStarterMissionHomeWebIntentProvider.get());
    }

    /**
     * The annotation names the activity field this setter writes. The setter assigns that field
     * directly, with no null check.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sign.signup.view.AfterCompleteSignUpActivity.mainIntent")
    public static void injectMainIntent(AfterCompleteSignUpActivity instance,
            MainTabIntentFactory mainIntent) {
        instance.mainIntent = mainIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sign.signup.view.AfterCompleteSignUpActivity.createUserOptionSelectIntent")
    public static void injectCreateUserOptionSelectIntent(AfterCompleteSignUpActivity instance,
            GuideIntentFactory createUserOptionSelectIntent) {
        instance.createUserOptionSelectIntent = createUserOptionSelectIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sign.signup.view.AfterCompleteSignUpActivity.createStarterMissionHomeWebIntent")
    public static void injectCreateStarterMissionHomeWebIntent(AfterCompleteSignUpActivity instance,
            StarterMissionHomeWebIntentFactory createStarterMissionHomeWebIntent) {
        instance.createStarterMissionHomeWebIntent = createStarterMissionHomeWebIntent;
    }
}
