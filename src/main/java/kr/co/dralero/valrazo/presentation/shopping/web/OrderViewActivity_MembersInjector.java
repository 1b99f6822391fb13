/*
 * Fills an OrderViewActivity's three injected fields. injectMembers pulls one value from each
 * stored provider and routes the application util and commerce domain string to
 * ShoppingWebBaseActivity's injector helpers. It sets the review-write intent builder itself.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil;
import app.navigation.ShareIntents;

@QualifierMetadata
@DaggerGenerated
public final class OrderViewActivity_MembersInjector implements MembersInjector<OrderViewActivity> {
  public final Provider<ApplicationUtil> applicationUtilProvider;

  public final Provider<String> commerceWebViewDomainProvider;

  /**
   * Held as a Provider, so get() runs once per injectMembers call rather than when the injector is
   * built.
   */
  public final Provider<ShareIntents> createReviewWriteIntentProvider;

  public OrderViewActivity_MembersInjector(Provider<ApplicationUtil> applicationUtilProvider,
      Provider<String> commerceWebViewDomainProvider,
      Provider<ShareIntents> createReviewWriteIntentProvider) {
    this.applicationUtilProvider = applicationUtilProvider;
    this.commerceWebViewDomainProvider = commerceWebViewDomainProvider;
    this.createReviewWriteIntentProvider = createReviewWriteIntentProvider;
  }

  public static MembersInjector<OrderViewActivity> create(
      Provider<ApplicationUtil> applicationUtilProvider,
      Provider<String> commerceWebViewDomainProvider,
      Provider<ShareIntents> createReviewWriteIntentProvider) {
    return new OrderViewActivity_MembersInjector(applicationUtilProvider, commerceWebViewDomainProvider, createReviewWriteIntentProvider);
  }

  @Override
  public void injectMembers(OrderViewActivity instance) {
    // The base-class fields go in first, then the subclass field, in the same order the other
    // shopping web injectors use.
    ShoppingWebBaseActivity_MembersInjector.injectApplicationUtil(instance, applicationUtilProvider.get());
    ShoppingWebBaseActivity_MembersInjector.injectCommerceWebViewDomain(instance, commerceWebViewDomainProvider.get());
    injectCreateReviewWriteIntent(instance, createReviewWriteIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.web.OrderViewActivity.createReviewWriteIntent")
  public static void injectCreateReviewWriteIntent(OrderViewActivity instance,
      ShareIntents createReviewWriteIntent) {
    // Plain field write with no null check; a null instance throws NullPointerException.
    instance.createReviewWriteIntent = createReviewWriteIntent;
  }
}
