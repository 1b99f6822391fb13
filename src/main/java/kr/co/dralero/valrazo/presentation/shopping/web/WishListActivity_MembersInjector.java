/*
 * Injects seven fields into a WishListActivity. The constructor and create only store the
 * providers. injectMembers later calls get() on each in a fixed order: it passes the application
 * util and commerce domain string to ShoppingWebBaseActivity's static helpers, then writes the
 * other five fields through this class's static methods. Each of those static methods assigns
 * exactly one field and can be called alone.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil;
import app.navigation.ProductCategoryIntentFactory;
import app.navigation.ProductDetailActivityIntentFactory;
import app.navigation.SplashIntentFactory;

@QualifierMetadata
@DaggerGenerated
public final class WishListActivity_MembersInjector implements MembersInjector<WishListActivity> {
  /**
   * The first two providers feed fields on ShoppingWebBaseActivity; the other five feed fields
   * declared on WishListActivity.
   */
  public final Provider<ApplicationUtil> applicationUtilProvider;

  public final Provider<String> commerceWebViewDomainProvider;

  public final Provider<SplashIntentFactory> createCartIntentProvider;

  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  public final Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<BrazeEventTracker> myBrazeProvider;

  /**
   * Every parameter has a distinct type, so swapping two arguments here or in create fails to
   * compile instead of injecting the wrong object.
   */
  public WishListActivity_MembersInjector(Provider<ApplicationUtil> applicationUtilProvider,
      Provider<String> commerceWebViewDomainProvider,
      Provider<SplashIntentFactory> createCartIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<BrazeEventTracker> myBrazeProvider) {
    this.applicationUtilProvider = applicationUtilProvider;
    this.commerceWebViewDomainProvider = commerceWebViewDomainProvider;
    this.createCartIntentProvider = createCartIntentProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    this.createRecommendationHerbIntentProvider = createRecommendationHerbIntentProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.myBrazeProvider = myBrazeProvider;
  }

  public static MembersInjector<WishListActivity> create(
      Provider<ApplicationUtil> applicationUtilProvider,
      Provider<String> commerceWebViewDomainProvider,
      Provider<SplashIntentFactory> createCartIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<BrazeEventTracker> myBrazeProvider) {
    // Equivalent to calling the constructor, but callers receive the MembersInjector interface
    // type.
    return new WishListActivity_MembersInjector(applicationUtilProvider, commerceWebViewDomainProvider, createCartIntentProvider, createProductDetailIntentProvider, createRecommendationHerbIntentProvider, internalLinkManagerProvider, myBrazeProvider);
  }

  @Override
  public void injectMembers(WishListActivity instance) {
    // Base-class fields go first, then the five WishListActivity fields in declaration order. Each
    // get() is called exactly once per call, so injecting two activities asks every provider
    // twice.
    ShoppingWebBaseActivity_MembersInjector.injectApplicationUtil(instance, applicationUtilProvider.get());
    ShoppingWebBaseActivity_MembersInjector.injectCommerceWebViewDomain(instance, commerceWebViewDomainProvider.get());
    injectCreateCartIntent(instance, createCartIntentProvider.get());
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
    injectCreateRecommendationHerbIntent(instance, createRecommendationHerbIntentProvider.get());
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    // Last step. If an earlier get() throws, the fields already written stay set and this one and
    // the others after the failure stay unset.
    injectMyBraze(instance, myBrazeProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.web.WishListActivity.createCartIntent")
  public static void injectCreateCartIntent(WishListActivity instance,
      SplashIntentFactory createCartIntent) {
    // Assigns without a null check; passing a null instance throws NullPointerException.
    instance.createCartIntent = createCartIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.web.WishListActivity.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(WishListActivity instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.web.WishListActivity.createRecommendationHerbIntent")
  public static void injectCreateRecommendationHerbIntent(WishListActivity instance,
      ProductCategoryIntentFactory createRecommendationHerbIntent) {
    instance.createRecommendationHerbIntent = createRecommendationHerbIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.web.WishListActivity.internalLinkManager")
  public static void injectInternalLinkManager(WishListActivity instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.web.WishListActivity.myBraze")
  public static void injectMyBraze(WishListActivity instance, BrazeEventTracker myBraze) {
    // Same single assignment as the other static helpers. Its @InjectedFieldSignature ties it to
    // the myBraze field.
    instance.myBraze = myBraze;
  }
}
