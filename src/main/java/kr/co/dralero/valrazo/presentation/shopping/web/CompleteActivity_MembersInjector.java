/*
 * Pulls one value from each of seven providers and writes it into a CompleteActivity. The
 * constructor and create only store the providers, and nothing is resolved until injectMembers
 * runs. Calling it again on the same activity reads every provider anew and overwrites all seven
 * fields.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

import weekcheck.WeekChecker;

import dagger.MembersInjector;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil;

import app.navigation.ProductCategoryIntentFactory;
import app.navigation.ProductDetailActivityIntentFactory;
import app.navigation.WebPageIntents;

import javax.inject.Provider;

/**
 * Fills CompleteActivity's seven fields. Two belong to the shared web base and are set through
 * ShoppingWebBaseActivity_MembersInjector; five are its own and are set through the static setters
 * below.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class CompleteActivity_MembersInjector implements MembersInjector<CompleteActivity> {
  public final Provider<ApplicationUtil> applicationUtilProvider;

  public final Provider<String> commerceWebViewDomainProvider;

  /**
   * Feeds valrazoWeekChecker, the first field written that belongs to CompleteActivity itself.
   */
  public final Provider<WeekChecker> valrazoWeekCheckerProvider;

  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  /**
   * Feeds createRecommendationHerbIntent, a field typed as ProductCategoryIntentFactory.
   */
  public final Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider;

  /**
   * Feeds createOrderViewIntent; the cancel, exchange and catalog injectors fill a field of the
   * same name and type on their own activities.
   */
  public final Provider<WebPageIntents> createOrderViewIntentProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  /**
   * Stores the seven providers as given; none is read here, so a binding that fails only shows it
   * when injectMembers calls get.
   */
  public CompleteActivity_MembersInjector(Provider<ApplicationUtil> applicationUtilProvider,
      Provider<String> commerceWebViewDomainProvider,
      Provider<WeekChecker> valrazoWeekCheckerProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider,
      Provider<WebPageIntents> createOrderViewIntentProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    this.applicationUtilProvider = applicationUtilProvider;
    this.commerceWebViewDomainProvider = commerceWebViewDomainProvider;
    this.valrazoWeekCheckerProvider = valrazoWeekCheckerProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    this.createRecommendationHerbIntentProvider = createRecommendationHerbIntentProvider;
    this.createOrderViewIntentProvider = createOrderViewIntentProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
  }

  /**
   * Static counterpart of the constructor, returning the injector typed as
   * MembersInjector<CompleteActivity>.
   */
  public static MembersInjector<CompleteActivity> create(
      Provider<ApplicationUtil> applicationUtilProvider,
      Provider<String> commerceWebViewDomainProvider,
      Provider<WeekChecker> valrazoWeekCheckerProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider,
      Provider<WebPageIntents> createOrderViewIntentProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    return new CompleteActivity_MembersInjector(
        applicationUtilProvider,
        commerceWebViewDomainProvider,
        valrazoWeekCheckerProvider,
        createProductDetailIntentProvider,
        createRecommendationHerbIntentProvider,
        createOrderViewIntentProvider,
        internalLinkManagerProvider);
  }

  /**
   * Order is fixed: the two base fields, then the five own fields in declaration order. If a
   * provider's get throws, every later field stays unset while earlier ones keep their values.
   */
  @Override
  public void injectMembers(CompleteActivity instance) {
    // These base setters are the same ones the cart and order-screen injectors call, so the two
    // web base fields are written one way for each of these web activities.
    ShoppingWebBaseActivity_MembersInjector.injectApplicationUtil(instance, applicationUtilProvider.get());
    ShoppingWebBaseActivity_MembersInjector.injectCommerceWebViewDomain(instance, commerceWebViewDomainProvider.get());
    injectValrazoWeekChecker(instance, valrazoWeekCheckerProvider.get());
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
    injectCreateRecommendationHerbIntent(instance, createRecommendationHerbIntentProvider.get());
    injectCreateOrderViewIntent(instance, createOrderViewIntentProvider.get());
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
  }

  /**
   * Each static setter below writes one field as given, with no null check, and is public so other
   * code can set a single field; the annotation names the field it writes.
   */
  @dagger.internal.InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.web.CompleteActivity.valrazoWeekChecker")
  public static void injectValrazoWeekChecker(CompleteActivity instance,
      WeekChecker valrazoWeekChecker) {
    instance.valrazoWeekChecker = valrazoWeekChecker;
  }

  @dagger.internal.InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.web.CompleteActivity.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(CompleteActivity instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  /**
   * The ProductCategoryIntentFactory parameter type is fixed by this signature, so changing the
   * field's type means changing this setter and the matching provider too.
   */
  @dagger.internal.InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.web.CompleteActivity.createRecommendationHerbIntent")
  public static void injectCreateRecommendationHerbIntent(CompleteActivity instance,
      ProductCategoryIntentFactory createRecommendationHerbIntent) {
    instance.createRecommendationHerbIntent = createRecommendationHerbIntent;
  }

  @dagger.internal.InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.web.CompleteActivity.createOrderViewIntent")
  public static void injectCreateOrderViewIntent(CompleteActivity instance,
      WebPageIntents createOrderViewIntent) {
    instance.createOrderViewIntent = createOrderViewIntent;
  }

  /**
   * Last field written by injectMembers; after this the activity holds all seven values.
   */
  @dagger.internal.InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.web.CompleteActivity.internalLinkManager")
  public static void injectInternalLinkManager(CompleteActivity instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }
}
