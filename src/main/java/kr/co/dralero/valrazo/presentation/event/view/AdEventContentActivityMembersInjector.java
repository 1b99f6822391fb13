/*
 * Dagger MembersInjector that fills seven fields of an AdEventContentActivity from seven
 * Providers. The Providers are stored by the constructor, or by create, which wraps it. Nothing is
 * fetched from them until injectMembers, which calls each provider's get() once and passes the
 * result to a matching static setter. Those setters write one field each and are public, so a
 * single field can be set without building the injector.
 */
package kr.co.dralero.valrazo.presentation.event.view;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import app.deeplink.LinkSharer;
import app.deeplink.ShareIntentBuilder;

import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;

import dagger.MembersInjector;

import app.navigation.ColorIntentFactory;
import app.navigation.ProductDetailIntentFactory;
import app.navigation.ProductDetailActivityIntentFactory;

import javax.inject.Provider;

import app.storage2.LongCache;

@ScopeMetadata
@QualifierMetadata
public final class AdEventContentActivityMembersInjector implements MembersInjector<AdEventContentActivity> {
  /**
   * Held, not resolved: get() is called on each of these only inside injectMembers, once per call.
   */
  public final Provider<LinkSharer> adEventOneLinkProvider;

  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  public final Provider<ColorIntentFactory> createBrandIntentProvider;

  public final Provider<ProductDetailIntentFactory> createApplyEventIntentProvider;

  public final Provider<ShareIntentBuilder> shareOSMessageProvider;

  public final Provider<BrazeEventTracker> brazeProvider;

  public final Provider<LongCache> eventNoticeConfirmTimeProvider;

  public AdEventContentActivityMembersInjector(Provider<LinkSharer> adEventOneLinkProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<ColorIntentFactory> createBrandIntentProvider,
      Provider<ProductDetailIntentFactory> createApplyEventIntentProvider,
      Provider<ShareIntentBuilder> shareOSMessageProvider,
      Provider<BrazeEventTracker> brazeProvider,
      Provider<LongCache> eventNoticeConfirmTimeProvider) {
    // The constructor only stores the providers; a null provider is accepted here and fails with
    // NullPointerException only when injectMembers calls get() on it.
    this.adEventOneLinkProvider = adEventOneLinkProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    this.createBrandIntentProvider = createBrandIntentProvider;
    this.createApplyEventIntentProvider = createApplyEventIntentProvider;
    this.shareOSMessageProvider = shareOSMessageProvider;
    this.brazeProvider = brazeProvider;
    // All seven fields are final, so the providers chosen at construction are the ones every later
    // injectMembers call uses.
    this.eventNoticeConfirmTimeProvider = eventNoticeConfirmTimeProvider;
  }

  /**
   * A static factory equivalent to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<AdEventContentActivity> create(Provider<LinkSharer> adEventOneLinkProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<ColorIntentFactory> createBrandIntentProvider,
      Provider<ProductDetailIntentFactory> createApplyEventIntentProvider,
      Provider<ShareIntentBuilder> shareOSMessageProvider,
      Provider<BrazeEventTracker> brazeProvider,
      Provider<LongCache> eventNoticeConfirmTimeProvider) {
    // Arguments follow the constructor's parameter order; since each is a Provider of a different
    // type, a swapped pair would not compile.
    return new AdEventContentActivityMembersInjector(adEventOneLinkProvider, createProductDetailIntentProvider, createBrandIntentProvider, createApplyEventIntentProvider, shareOSMessageProvider, brazeProvider, eventNoticeConfirmTimeProvider);
  }

  @Override
  public void injectMembers(AdEventContentActivity instance) {
    // Fields are set in this fixed order, each from its own get() call; if a provider throws, the
    // fields before it stay set and those after it keep their previous values.
    injectAdEventOneLink(instance, adEventOneLinkProvider.get());
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
    injectCreateBrandIntent(instance, createBrandIntentProvider.get());
    injectCreateApplyEventIntent(instance, createApplyEventIntentProvider.get());
    injectShareOSMessage(instance, shareOSMessageProvider.get());
    // Whether get() returns a shared or a new object depends on how the provider is bound, not on
    // this class.
    injectBraze(instance, brazeProvider.get());
    injectEventNoticeConfirmTime(instance, eventNoticeConfirmTimeProvider.get());
  }

  /**
   * Injects the given {@link LinkSharer} into the {@code adEventOneLink} field.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.AdEventContentActivity.adEventOneLink")
  public static void injectAdEventOneLink(AdEventContentActivity instance,
      LinkSharer adEventOneLink) {
    // Direct field write, so the field must be non-private and non-final; the value is stored as
    // given, null included, with no check.
    instance.adEventOneLink = adEventOneLink;
  }

  /**
   * Injects the given {@link ProductDetailActivityIntentFactory} into the {@code createProductDetailIntent} field.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.AdEventContentActivity.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(AdEventContentActivity instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    // Same pattern as the other setters: no validation, and the last write wins.
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  /**
   * Injects the given {@link ColorIntentFactory} into the {@code createBrandIntent} field.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.AdEventContentActivity.createBrandIntent")
  public static void injectCreateBrandIntent(AdEventContentActivity instance,
      ColorIntentFactory createBrandIntent) {
    instance.createBrandIntent = createBrandIntent;
  }

  /**
   * Injects the given {@link ProductDetailIntentFactory} into the {@code createApplyEventIntent} field.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.AdEventContentActivity.createApplyEventIntent")
  public static void injectCreateApplyEventIntent(AdEventContentActivity instance,
      ProductDetailIntentFactory createApplyEventIntent) {
    instance.createApplyEventIntent = createApplyEventIntent;
  }

  /**
   * Injects the given {@link ShareIntentBuilder} into the {@code shareOSMessage} field.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.AdEventContentActivity.shareOSMessage")
  public static void injectShareOSMessage(AdEventContentActivity instance,
      ShareIntentBuilder shareOSMessage) {
    instance.shareOSMessage = shareOSMessage;
  }

  /**
   * Injects the given {@link BrazeEventTracker} into the {@code braze} field.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.AdEventContentActivity.braze")
  public static void injectBraze(AdEventContentActivity instance, BrazeEventTracker braze) {
    instance.braze = braze;
  }

  /**
   * Injects the given {@link LongCache} into the {@code eventNoticeConfirmTime} field.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.view.AdEventContentActivity.eventNoticeConfirmTime")
  public static void injectEventNoticeConfirmTime(AdEventContentActivity instance,
      LongCache eventNoticeConfirmTime) {
    // When reached from injectMembers, the six other fields have already been written in the same
    // pass.
    instance.eventNoticeConfirmTime = eventNoticeConfirmTime;
  }
}
