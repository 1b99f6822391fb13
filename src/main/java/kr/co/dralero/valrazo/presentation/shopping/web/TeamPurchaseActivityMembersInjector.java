/*
 * Fills TeamPurchaseActivity's shareOSMessage field with a ShareIntentBuilder taken from a
 * Provider; injectMembers fetches a value and passes it to the static setter, which callers can
 * also use directly with a ready builder.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.deeplink.ShareIntentBuilder;

@QualifierMetadata
@DaggerGenerated
public final class TeamPurchaseActivityMembersInjector
    implements MembersInjector<TeamPurchaseActivity> {
  public final Provider<ShareIntentBuilder> shareOSMessageProvider;

  public TeamPurchaseActivityMembersInjector(
      Provider<ShareIntentBuilder> shareOSMessageProvider) {
    this.shareOSMessageProvider = shareOSMessageProvider;
  }

  public static MembersInjector<TeamPurchaseActivity> create(
      Provider<ShareIntentBuilder> shareOSMessageProvider) {
    return new TeamPurchaseActivityMembersInjector(shareOSMessageProvider);
  }

  @Override
  public void injectMembers(TeamPurchaseActivity instance) {
    // get() is called on every injection, so whether two activities share one builder depends on
    // how the provider is scoped.
    injectShareOSMessage(instance, shareOSMessageProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.web.TeamPurchaseActivity.shareOSMessage")
  public static void injectShareOSMessage(TeamPurchaseActivity instance,
      ShareIntentBuilder shareOSMessage) {
    // A direct field write, which compiles only because the field is visible from this package.
    instance.shareOSMessage = shareOSMessage;
  }
}
