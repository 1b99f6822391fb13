/*
 * Sets the shareOSMessage field of a ConditionCheckWebActivity from a Provider of
 * ShareIntentBuilder. create and the constructor only keep the provider. Each injectMembers call
 * asks it for an instance and passes that to the static injectShareOSMessage, which writes the
 * field directly.
 */
package kr.co.dralero.valrazo.presentation.conditioncheck;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.deeplink.ShareIntentBuilder;

import javax.inject.Provider;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

@ScopeMetadata
@QualifierMetadata
public final class ConditionCheckWebActivityMembersInjector implements MembersInjector<ConditionCheckWebActivity> {
    public final Provider<ShareIntentBuilder> shareOSMessageProvider;

    public ConditionCheckWebActivityMembersInjector(Provider<ShareIntentBuilder> shareOSMessageProvider) {
        this.shareOSMessageProvider = shareOSMessageProvider;
    }

    public static MembersInjector<ConditionCheckWebActivity> create(Provider<ShareIntentBuilder> shareOSMessageProvider) {
        return new ConditionCheckWebActivityMembersInjector(shareOSMessageProvider);
    }

    /**
     * Static, so callers can set the field without building an injector. The value is written as
     * given, with no null check.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.conditioncheck.ConditionCheckWebActivity.shareOSMessage")
    public static void injectShareOSMessage(ConditionCheckWebActivity instance, ShareIntentBuilder shareOSMessage) {
        instance.shareOSMessage = shareOSMessage;
    }

    @Override
    public void injectMembers(ConditionCheckWebActivity instance) {
        injectShareOSMessage(instance, shareOSMessageProvider.get());
    }
}
