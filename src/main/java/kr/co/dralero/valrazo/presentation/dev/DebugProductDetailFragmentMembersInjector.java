package kr.co.dralero.valrazo.presentation.dev;

import dagger.MembersInjector;

import kj.k_2;
import kj.w_2;

import navigation.ProductDetailIntentFactory;

import rn.c_2;

/**
 * Sets the createProductDetailIntent field of DebugProductDetailFragment from the c_2 passed to
 * the constructor, and holds no other state.
 */
@kj.e_2
@w_2
public final class DebugProductDetailFragmentMembersInjector implements MembersInjector<DebugProductDetailFragment> {
  public final c_2<ProductDetailIntentFactory> createProductDetailIntentProvider;

  public DebugProductDetailFragmentMembersInjector(
      c_2<ProductDetailIntentFactory> createProductDetailIntentProvider) {
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
  }

  @Override
  public void injectMembers(DebugProductDetailFragment instance) {
    // get() runs on every injectMembers call, so each injection receives whatever the c_2 hands
    // out at that moment.
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
  }

  public static MembersInjector<DebugProductDetailFragment> create(
      c_2<ProductDetailIntentFactory> createProductDetailIntentProvider) {
    return new DebugProductDetailFragmentMembersInjector(createProductDetailIntentProvider);
  }

  @k_2("kr.co.dralero.valrazo.presentation.dev.DebugProductDetailFragment.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(DebugProductDetailFragment instance,
      ProductDetailIntentFactory createProductDetailIntent) {
    // The field is written directly with no null check, so this setter can also be called on its
    // own.
    instance.createProductDetailIntent = createProductDetailIntent;
  }
}
