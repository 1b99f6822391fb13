/*
 * Copies a ShareIntentBuilder from a provider into AwardDetailActivity.shareOSMessage.
 * injectMembers resolves the provider each time it is called. The static injectShareOSMessage lets
 * a component assign the field directly without an injector instance.
 */
package kr.co.dralero.valrazo.presentation.award.view;

import app.deeplink.ShareIntentBuilder;

import dagger.MembersInjector;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link
 * kr.co.dralero.valrazo.presentation.award.view.AwardDetailActivity}.
 */
@ScopeMetadata
@QualifierMetadata
public final class AwardDetailActivity_MembersInjector implements MembersInjector<AwardDetailActivity> {
  public final Provider<ShareIntentBuilder> shareOSMessageProvider;

  public AwardDetailActivity_MembersInjector(Provider<ShareIntentBuilder> shareOSMessageProvider) {
    this.shareOSMessageProvider = shareOSMessageProvider;
  }

  public static MembersInjector<AwardDetailActivity> create(
      Provider<ShareIntentBuilder> shareOSMessageProvider) {
    return new AwardDetailActivity_MembersInjector(shareOSMessageProvider);
  }

  @Override
  public void injectMembers(AwardDetailActivity instance) {
    // get() runs on every injection, so whether instances are shared depends on the provider's
    // binding, not on this class.
    injectShareOSMessage(instance, shareOSMessageProvider.get());
  }

  /**
   * Injects the "shareOSMessage" field in the {@link
   * AwardDetailActivity} instance.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.award.view.AwardDetailActivity.shareOSMessage")
  public static void injectShareOSMessage(AwardDetailActivity instance, ShareIntentBuilder shareOSMessage) {
    // Plain assignment with no null check, so the field must be non-private and reachable from
    // this package.
    instance.shareOSMessage = shareOSMessage;
  }
}
