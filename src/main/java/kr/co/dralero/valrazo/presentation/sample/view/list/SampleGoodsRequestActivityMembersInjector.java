/*
 * Fills the four injectable fields of SampleGoodsRequestActivity: an InternalLinkManager, a
 * BrazeEventTracker, a ProductDetailActivityIntentFactory and a SplashIntentFactory. The injector
 * keeps one Provider per field. injectMembers reads each provider once per call and passes the
 * value to a matching static setter, which writes the activity field directly. Because the setters
 * are static, a caller that already holds a value can set a single field without building the
 * injector.
 */
package kr.co.dralero.valrazo.presentation.sample.view.list;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;

import app.navigation.ProductDetailActivityIntentFactory;
import app.navigation.SplashIntentFactory;

import javax.inject.Provider;

@dagger.internal.ScopeMetadata
@QualifierMetadata
public final class SampleGoodsRequestActivityMembersInjector implements MembersInjector<SampleGoodsRequestActivity> {
  /**
   * Provider fields are final and are set only in the constructor. Each one is read once every
   * time injectMembers runs.
   */
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<BrazeEventTracker> brazeProvider;

  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  public final Provider<SplashIntentFactory> createCartIntentProvider;

  /**
   * The providers are stored without checks. A null provider shows up only later, as a
   * NullPointerException inside injectMembers.
   */
  public SampleGoodsRequestActivityMembersInjector(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<BrazeEventTracker> brazeProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<SplashIntentFactory> createCartIntentProvider) {
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.brazeProvider = brazeProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    this.createCartIntentProvider = createCartIntentProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type. Parameter
   * order matches the field order.
   */
  public static MembersInjector<SampleGoodsRequestActivity> create(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<BrazeEventTracker> brazeProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<SplashIntentFactory> createCartIntentProvider) {
    return new SampleGoodsRequestActivityMembersInjector(internalLinkManagerProvider, brazeProvider, createProductDetailIntentProvider, createCartIntentProvider);
  }

  /**
   * Fields are filled in a fixed order. If a provider throws, the fields before it are already set
   * and the ones after it stay as they were.
   */
  @Override
  public void injectMembers(SampleGoodsRequestActivity instance) {
    // Whether repeated injections share an object depends on what the provider returns from get().
    // This class keeps no instance of its own.
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectBraze(instance, brazeProvider.get());
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
    injectCreateCartIntent(instance, createCartIntentProvider.get());
  }

  /**
   * The annotation names the activity field this setter writes. The assignment needs the field to
   * be reachable from this package.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sample.view.list.SampleGoodsRequestActivity.internalLinkManager")
  public static void injectInternalLinkManager(SampleGoodsRequestActivity instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sample.view.list.SampleGoodsRequestActivity.braze")
  public static void injectBraze(SampleGoodsRequestActivity instance, BrazeEventTracker braze) {
    // A null value is stored as given. Nothing here rejects it.
    instance.braze = braze;
  }

  /**
   * The parameter is named after the activity field, but its type is ProductDetailActivityIntentFactory.
   * The type decides what is injected.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sample.view.list.SampleGoodsRequestActivity.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(SampleGoodsRequestActivity instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sample.view.list.SampleGoodsRequestActivity.createCartIntent")
  public static void injectCreateCartIntent(SampleGoodsRequestActivity instance,
      SplashIntentFactory createCartIntent) {
    // The SplashIntentFactory from createCartIntentProvider ends up in the activity's
    // createCartIntent field.
    instance.createCartIntent = createCartIntent;
  }
}
