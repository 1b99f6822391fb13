/*
 * Sets two fields on a HomeReviewPickFragment from providers stored at construction. create builds
 * the injector. injectMembers calls get() on each provider once per call and hands the results to
 * the static setters, which write the fragment's fields directly, so those fields must be
 * reachable from this package. Either static setter can also be called on its own to set one field
 * without a provider.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.navigation.ProductDetailActivityIntentFactory;
import app.navigation.ProductDetailIntents;

@ScopeMetadata
@QualifierMetadata
public final class HomeReviewPickFragmentMembersInjector implements MembersInjector<HomeReviewPickFragment> {
  /**
   * This provider is only read inside injectMembers. Nothing is resolved until a fragment is
   * injected.
   */
  public final Provider<ProductDetailIntents> createReviewDetailIntentProvider;

  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  public HomeReviewPickFragmentMembersInjector(
      Provider<ProductDetailIntents> createReviewDetailIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
    this.createReviewDetailIntentProvider = createReviewDetailIntentProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
  }

  public static MembersInjector<HomeReviewPickFragment> create(
      Provider<ProductDetailIntents> createReviewDetailIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
    return new HomeReviewPickFragmentMembersInjector(createReviewDetailIntentProvider, createProductDetailIntentProvider);
  }

  @Override
  public void injectMembers(HomeReviewPickFragment instance) {
    // The review field is set before the product field. Each call asks the provider again, so a
    // provider that returns new objects gives each fragment its own.
    injectCreateReviewDetailIntent(instance, createReviewDetailIntentProvider.get());
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeReviewPickFragment.createReviewDetailIntent")
  public static void injectCreateReviewDetailIntent(HomeReviewPickFragment instance,
      ProductDetailIntents createReviewDetailIntent) {
    instance.createReviewDetailIntent = createReviewDetailIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeReviewPickFragment.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(HomeReviewPickFragment instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }
}
