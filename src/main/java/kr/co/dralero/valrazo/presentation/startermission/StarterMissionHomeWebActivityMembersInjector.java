/*
 * Field injector for StarterMissionHomeWebActivity. injectMembers takes one object from each of
 * two providers and writes it straight into the activity's fields, shareOSMessage first and
 * appAlarmChecker second. Each static inject method sets a single field, so other generated code
 * can use it without an injector instance.
 */
package kr.co.dralero.valrazo.presentation.startermission;

import dagger.MembersInjector;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import app.deeplink.ShareIntentBuilder;
import notification.settings.IntentLauncher;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
public final class StarterMissionHomeWebActivityMembersInjector implements MembersInjector<StarterMissionHomeWebActivity> {
    /**
     * Supplies the ShareIntentBuilder that is written to shareOSMessage.
     */
    public final Provider<ShareIntentBuilder> shareOSMessageProvider;

    /**
     * Supplies the IntentLauncher that is written to appAlarmChecker.
     */
    public final Provider<IntentLauncher> appAlarmCheckerProvider;

    public StarterMissionHomeWebActivityMembersInjector(Provider<ShareIntentBuilder> shareOSMessageProvider, Provider<IntentLauncher> appAlarmCheckerProvider) {
        this.shareOSMessageProvider = shareOSMessageProvider;
        this.appAlarmCheckerProvider = appAlarmCheckerProvider;
    }

    public static MembersInjector<StarterMissionHomeWebActivity> create(
            Provider<ShareIntentBuilder> shareOSMessageProvider,
            Provider<IntentLauncher> appAlarmCheckerProvider) {
        return new StarterMissionHomeWebActivityMembersInjector(shareOSMessageProvider, appAlarmCheckerProvider);
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.startermission.StarterMissionHomeWebActivity.appAlarmChecker")
    public static void injectAppAlarmChecker(StarterMissionHomeWebActivity instance,
            IntentLauncher appAlarmChecker) {
        instance.appAlarmChecker = appAlarmChecker;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.startermission.StarterMissionHomeWebActivity.shareOSMessage")
    public static void injectShareOSMessage(StarterMissionHomeWebActivity instance,
            ShareIntentBuilder shareOSMessage) {
        instance.shareOSMessage = shareOSMessage;
    }

    @Override
    public void injectMembers(StarterMissionHomeWebActivity instance) {
        // Each call asks the providers again, so injecting the same activity twice replaces both
        // fields with whatever the providers return at that moment.
        injectShareOSMessage(instance, shareOSMessageProvider.get());
        injectAppAlarmChecker(instance, appAlarmCheckerProvider.get());
    }
}
