package kr.co.dralero.valrazo.presentation.home.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import kj.e_2;
import kj.w_2;

import rn.c_2;

import app.navigation.ProductListIntentFactory2;
import app.navigation.ProductDetailIntents;

@e_2
@w_2
public final class HomeReviewPickFragmentMembersInjector implements MembersInjector<HomeReviewPickFragment> {
  public final c_2<ProductDetailIntents> createReviewDetailIntentProvider;

  public final c_2<ProductListIntentFactory2> createProductDetailIntentProvider;

  public HomeReviewPickFragmentMembersInjector(
      c_2<ProductDetailIntents> createReviewDetailIntentProvider,
      c_2<ProductListIntentFactory2> createProductDetailIntentProvider) {
    this.createReviewDetailIntentProvider = createReviewDetailIntentProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
  }

  public static MembersInjector<HomeReviewPickFragment> create(
      c_2<ProductDetailIntents> createReviewDetailIntentProvider,
      c_2<ProductListIntentFactory2> createProductDetailIntentProvider) {
    return new HomeReviewPickFragmentMembersInjector(createReviewDetailIntentProvider, createProductDetailIntentProvider);
  }

  @Override
  public void injectMembers(HomeReviewPickFragment instance) {
    // The holders are read in this order. If the first get() throws, neither field is set. If the
    // second throws, only createReviewDetailIntent has been assigned.
    injectCreateReviewDetailIntent(instance, createReviewDetailIntentProvider.get());
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
  }

  /**
   * Static, so a caller can set this one field without building an injector. The annotation names
   * the field that this method writes.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeReviewPickFragment.createReviewDetailIntent")
  public static void injectCreateReviewDetailIntent(HomeReviewPickFragment instance,
      ProductDetailIntents createReviewDetailIntent) {
    instance.createReviewDetailIntent = createReviewDetailIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.HomeReviewPickFragment.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(HomeReviewPickFragment instance,
      ProductListIntentFactory2 createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }
}
