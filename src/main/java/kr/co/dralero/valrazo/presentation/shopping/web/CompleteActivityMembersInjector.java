package kr.co.dralero.valrazo.presentation.shopping.web;

import event.ValrazoWeekChecker;

import fi.g_2;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil;

import app.navigation.ProductCategoryIntentFactory;
import app.navigation.ProductListIntentFactory2;
import app.navigation.WebPageIntents;

import rn.c_2;

/**
 * Fills CompleteActivity's seven fields. Two belong to the shared web base and are set through
 * ShoppingWebBaseActivityMembersInjector; five are its own and are set through the static setters
 * below.
 */
@kj.e_2
@kj.w_2
public final class CompleteActivityMembersInjector implements g_2<CompleteActivity> {
  public final c_2<ApplicationUtil> applicationUtilProvider;

  public final c_2<String> commerceWebViewDomainProvider;

  public final c_2<ValrazoWeekChecker> valrazoWeekCheckerProvider;

  public final c_2<ProductListIntentFactory2> createProductDetailIntentProvider;

  public final c_2<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider;

  public final c_2<WebPageIntents> createOrderViewIntentProvider;

  public final c_2<InternalLinkManager> internalLinkManagerProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs.
   */
  public CompleteActivityMembersInjector(c_2<ApplicationUtil> applicationUtilProvider,
      c_2<String> commerceWebViewDomainProvider,
      c_2<ValrazoWeekChecker> valrazoWeekCheckerProvider,
      c_2<ProductListIntentFactory2> createProductDetailIntentProvider,
      c_2<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider,
      c_2<WebPageIntents> createOrderViewIntentProvider,
      c_2<InternalLinkManager> internalLinkManagerProvider) {
    this.applicationUtilProvider = applicationUtilProvider;
    this.commerceWebViewDomainProvider = commerceWebViewDomainProvider;
    this.valrazoWeekCheckerProvider = valrazoWeekCheckerProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    this.createRecommendationHerbIntentProvider = createRecommendationHerbIntentProvider;
    this.createOrderViewIntentProvider = createOrderViewIntentProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
  }

  public static g_2<CompleteActivity> create(
      c_2<ApplicationUtil> applicationUtilProvider,
      c_2<String> commerceWebViewDomainProvider,
      c_2<ValrazoWeekChecker> valrazoWeekCheckerProvider,
      c_2<ProductListIntentFactory2> createProductDetailIntentProvider,
      c_2<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider,
      c_2<WebPageIntents> createOrderViewIntentProvider,
      c_2<InternalLinkManager> internalLinkManagerProvider) {
    // Equivalent to the constructor, but typed as the interface.
    return new CompleteActivityMembersInjector(
        applicationUtilProvider,
        commerceWebViewDomainProvider,
        valrazoWeekCheckerProvider,
        createProductDetailIntentProvider,
        createRecommendationHerbIntentProvider,
        createOrderViewIntentProvider,
        internalLinkManagerProvider);
  }

  /**
   * Base fields are set first, then the subclass fields in declaration order. Each provider's
   * get() is called once per injection. If one throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(CompleteActivity instance) {
    ShoppingWebBaseActivityMembersInjector.injectApplicationUtil(instance, applicationUtilProvider.get());
    ShoppingWebBaseActivityMembersInjector.injectCommerceWebViewDomain(instance, commerceWebViewDomainProvider.get());
    injectValrazoWeekChecker(instance, valrazoWeekCheckerProvider.get());
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
    injectCreateRecommendationHerbIntent(instance, createRecommendationHerbIntentProvider.get());
    injectCreateOrderViewIntent(instance, createOrderViewIntentProvider.get());
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
  }

  /**
   * Each setter writes the field directly, so the target fields must not be private. The
   * annotation string names the field written and should change with it.
   */
  @kj.k_2("kr.co.dralero.valrazo.presentation.shopping.web.CompleteActivity.valrazoWeekChecker")
  public static void injectValrazoWeekChecker(CompleteActivity instance,
      ValrazoWeekChecker valrazoWeekChecker) {
    instance.valrazoWeekChecker = valrazoWeekChecker;
  }

  /**
   * The field name and the factory type differ. The annotation string, not the type, identifies
   * which field is meant.
   */
  @kj.k_2("kr.co.dralero.valrazo.presentation.shopping.web.CompleteActivity.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(CompleteActivity instance,
      ProductListIntentFactory2 createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  @kj.k_2("kr.co.dralero.valrazo.presentation.shopping.web.CompleteActivity.createRecommendationHerbIntent")
  public static void injectCreateRecommendationHerbIntent(CompleteActivity instance,
      ProductCategoryIntentFactory createRecommendationHerbIntent) {
    instance.createRecommendationHerbIntent = createRecommendationHerbIntent;
  }

  @kj.k_2("kr.co.dralero.valrazo.presentation.shopping.web.CompleteActivity.createOrderViewIntent")
  public static void injectCreateOrderViewIntent(CompleteActivity instance,
      WebPageIntents createOrderViewIntent) {
    instance.createOrderViewIntent = createOrderViewIntent;
  }

  /**
   * This is the last field injected, so it is the first one left unset if an earlier provider
   * throws.
   */
  @kj.k_2("kr.co.dralero.valrazo.presentation.shopping.web.CompleteActivity.internalLinkManager")
  public static void injectInternalLinkManager(CompleteActivity instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }
}
