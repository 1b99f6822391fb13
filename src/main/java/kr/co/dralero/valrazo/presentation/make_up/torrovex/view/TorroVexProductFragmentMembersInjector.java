/*
 * Sets TorroVexProductFragment's one injected field. The constructor or create stores a provider,
 * and injectMembers resolves it on each call and passes the result to a static setter that writes
 * the field directly.
 */
package kr.co.dralero.valrazo.presentation.make_up.torrovex.view;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.navigation.ProductDetailActivityIntentFactory;

import javax.inject.Provider;

/**
 * Sets TorroVexProductFragment's single injected field. The field name,
 * createProductDetailIntent, differs from its type, ProductDetailActivityIntentFactory.
 */
@DaggerGenerated
@QualifierMetadata
public final class TorroVexProductFragmentMembersInjector implements MembersInjector<TorroVexProductFragment> {
  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  public TorroVexProductFragmentMembersInjector(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
  }

  public static MembersInjector<TorroVexProductFragment> create(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
    return new TorroVexProductFragmentMembersInjector(createProductDetailIntentProvider);
  }

  @Override
  public void injectMembers(TorroVexProductFragment instance) {
    // Every call asks the provider again, so a repeat injection replaces the field with whatever
    // the provider returns at that time.
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
  }

  /**
   * The annotation records the full path of the target field; if the field is renamed, this string
   * and the assignment below must change together.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.make_up.torrovex.view.TorroVexProductFragment.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(TorroVexProductFragment instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    // Direct write to a package-visible field, with no null check.
    instance.createProductDetailIntent = createProductDetailIntent;
  }
}
