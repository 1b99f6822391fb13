/*
 * Fills five fields of a BrandActivity from five providers. The constructor or the static create
 * method stores the providers, and injectMembers then asks each one for a value and passes it to
 * the matching static inject method, which assigns the field directly. The static methods also
 * work alone, so a caller that already holds a value can set one field without any provider.
 * Assigning field by field requires those BrandActivity fields to be visible from this package.
 */
package kr.co.dralero.valrazo.presentation.brand.view;

import notification.settings.IntentLauncher;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;

import javax.inject.Provider;

import app.navigation.SplashIntentFactory;

import app.deeplink.LinkSenderBasic;
import app.deeplink.ShareIntentBuilder;

@QualifierMetadata
@DaggerGenerated
public final class BrandActivityMembersInjector implements MembersInjector<BrandActivity> {
  /**
   * The providers are kept instead of their values, so each injectMembers call asks them again.
   * Whether that yields a new or a shared object depends on how each provider is bound.
   */
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<LinkSenderBasic> brandOneLinkProvider;

  public final Provider<ShareIntentBuilder> shareOSMessageProvider;

  public final Provider<SplashIntentFactory> createCartIntentProvider;

  public final Provider<IntentLauncher> appAlarmCheckerProvider;

  public BrandActivityMembersInjector(Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<LinkSenderBasic> brandOneLinkProvider,
      Provider<ShareIntentBuilder> shareOSMessageProvider,
      Provider<SplashIntentFactory> createCartIntentProvider,
      Provider<IntentLauncher> appAlarmCheckerProvider) {
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.brandOneLinkProvider = brandOneLinkProvider;
    this.shareOSMessageProvider = shareOSMessageProvider;
    this.createCartIntentProvider = createCartIntentProvider;
    this.appAlarmCheckerProvider = appAlarmCheckerProvider;
  }

  public static MembersInjector<BrandActivity> create(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<LinkSenderBasic> brandOneLinkProvider,
      Provider<ShareIntentBuilder> shareOSMessageProvider,
      Provider<SplashIntentFactory> createCartIntentProvider,
      Provider<IntentLauncher> appAlarmCheckerProvider) {
    return new BrandActivityMembersInjector(internalLinkManagerProvider, brandOneLinkProvider, shareOSMessageProvider, createCartIntentProvider, appAlarmCheckerProvider);
  }

  @Override
  public void injectMembers(BrandActivity instance) {
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectBrandOneLink(instance, brandOneLinkProvider.get());
    injectShareOSMessage(instance, shareOSMessageProvider.get());
    injectCreateCartIntent(instance, createCartIntentProvider.get());
    injectAppAlarmChecker(instance, appAlarmCheckerProvider.get());
  }

  @InjectedFieldSignature(
      value = "kr.co.dralero.valrazo.presentation.brand.view.BrandActivity.internalLinkManager"
  )
  public static void injectInternalLinkManager(BrandActivity instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature(
      value = "kr.co.dralero.valrazo.presentation.brand.view.BrandActivity.brandOneLink"
  )
  public static void injectBrandOneLink(BrandActivity instance, LinkSenderBasic brandOneLink) {
    instance.brandOneLink = brandOneLink;
  }

  @InjectedFieldSignature(
      value = "kr.co.dralero.valrazo.presentation.brand.view.BrandActivity.shareOSMessage"
  )
  public static void injectShareOSMessage(BrandActivity instance,
      ShareIntentBuilder shareOSMessage) {
    instance.shareOSMessage = shareOSMessage;
  }

  @InjectedFieldSignature(
      value = "kr.co.dralero.valrazo.presentation.brand.view.BrandActivity.createCartIntent"
  )
  public static void injectCreateCartIntent(BrandActivity instance,
      SplashIntentFactory createCartIntent) {
    instance.createCartIntent = createCartIntent;
  }

  @InjectedFieldSignature(
      value = "kr.co.dralero.valrazo.presentation.brand.view.BrandActivity.appAlarmChecker"
  )
  public static void injectAppAlarmChecker(BrandActivity instance,
      IntentLauncher appAlarmChecker) {
    instance.appAlarmChecker = appAlarmChecker;
  }
}
