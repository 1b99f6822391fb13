/*
 * Sets the five injected fields of an OrderCatalogActivity: two shared web base fields through
 * ShoppingWebBaseActivity_MembersInjector, then three of its own through the static setters here.
 * The constructor and create only store the providers. injectMembers reads each provider once per
 * call, so injecting the same activity twice overwrites every field with fresh provider results.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil;
import app.navigation.ShareIntents;
import app.navigation.SplashIntentFactory;
import app.navigation.WebPageIntents;

/**
 * Its only state is five final providers, so one instance can serve every OrderCatalogActivity it
 * is given.
 */
@QualifierMetadata
@DaggerGenerated
public final class OrderCatalogActivity_MembersInjector
    implements MembersInjector<OrderCatalogActivity> {
  public final Provider<ApplicationUtil> applicationUtilProvider;

  public final Provider<String> commerceWebViewDomainProvider;

  /**
   * Feeds createReviewWriteIntent, typed as ShareIntents.
   */
  public final Provider<ShareIntents> createReviewWriteIntentProvider;

  public final Provider<WebPageIntents> createOrderViewIntentProvider;

  /**
   * Feeds createCartIntent, typed as SplashIntentFactory.
   */
  public final Provider<SplashIntentFactory> createCartIntentProvider;

  /**
   * Stores the providers exactly as given; a provider that fails only shows it when injectMembers
   * calls get.
   */
  public OrderCatalogActivity_MembersInjector(Provider<ApplicationUtil> applicationUtilProvider,
      Provider<String> commerceWebViewDomainProvider,
      Provider<ShareIntents> createReviewWriteIntentProvider,
      Provider<WebPageIntents> createOrderViewIntentProvider,
      Provider<SplashIntentFactory> createCartIntentProvider) {
    this.applicationUtilProvider = applicationUtilProvider;
    this.commerceWebViewDomainProvider = commerceWebViewDomainProvider;
    this.createReviewWriteIntentProvider = createReviewWriteIntentProvider;
    this.createOrderViewIntentProvider = createOrderViewIntentProvider;
    this.createCartIntentProvider = createCartIntentProvider;
  }

  public static MembersInjector<OrderCatalogActivity> create(
      Provider<ApplicationUtil> applicationUtilProvider,
      Provider<String> commerceWebViewDomainProvider,
      Provider<ShareIntents> createReviewWriteIntentProvider,
      Provider<WebPageIntents> createOrderViewIntentProvider,
      Provider<SplashIntentFactory> createCartIntentProvider) {
    return new OrderCatalogActivity_MembersInjector(applicationUtilProvider, commerceWebViewDomainProvider, createReviewWriteIntentProvider, createOrderViewIntentProvider, createCartIntentProvider);
  }

  /**
   * Fixed order: base fields, then the review-write, order-view and cart factories. If a get
   * throws partway, the fields after it stay unset.
   */
  @Override
  public void injectMembers(OrderCatalogActivity instance) {
    ShoppingWebBaseActivity_MembersInjector.injectApplicationUtil(instance, applicationUtilProvider.get());
    ShoppingWebBaseActivity_MembersInjector.injectCommerceWebViewDomain(instance, commerceWebViewDomainProvider.get());
    injectCreateReviewWriteIntent(instance, createReviewWriteIntentProvider.get());
    injectCreateOrderViewIntent(instance, createOrderViewIntentProvider.get());
    injectCreateCartIntent(instance, createCartIntentProvider.get());
  }

  /**
   * Each setter here writes one field with no null check and is public so it can be reused on its
   * own; the annotation names the target field.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.web.OrderCatalogActivity.createReviewWriteIntent")
  public static void injectCreateReviewWriteIntent(OrderCatalogActivity instance,
      ShareIntents createReviewWriteIntent) {
    instance.createReviewWriteIntent = createReviewWriteIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.web.OrderCatalogActivity.createOrderViewIntent")
  public static void injectCreateOrderViewIntent(OrderCatalogActivity instance,
      WebPageIntents createOrderViewIntent) {
    instance.createOrderViewIntent = createOrderViewIntent;
  }

  /**
   * Last write of injectMembers; once it returns, all five fields hold provider values.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.web.OrderCatalogActivity.createCartIntent")
  public static void injectCreateCartIntent(OrderCatalogActivity instance,
      SplashIntentFactory createCartIntent) {
    instance.createCartIntent = createCartIntent;
  }
}
