package kr.co.dralero.valrazo.presentation.dev;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.navigation.ProductDetailActivityIntentFactory;

import javax.inject.Provider;

/**
 * Sets the createProductDetailIntent field of DebugProductDetailFragment from the Provider passed to
 * the constructor, and holds no other state.
 */
@dagger.internal.ScopeMetadata
@QualifierMetadata
public final class DebugProductDetailFragmentMembersInjector implements MembersInjector<DebugProductDetailFragment> {
  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  public DebugProductDetailFragmentMembersInjector(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
  }

  @Override
  public void injectMembers(DebugProductDetailFragment instance) {
    // get() runs on every injectMembers call, so each injection receives whatever the Provider hands
    // out at that moment.
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
  }

  public static MembersInjector<DebugProductDetailFragment> create(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
    return new DebugProductDetailFragmentMembersInjector(createProductDetailIntentProvider);
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.dev.DebugProductDetailFragment.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(DebugProductDetailFragment instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    // The field is written directly with no null check, so this setter can also be called on its
    // own.
    instance.createProductDetailIntent = createProductDetailIntent;
  }
}
