/*
 * Fills the one injected field of a BrandSearchActivity, createBrandIntent, with a
 * ColorIntentFactory taken from its provider. create builds the injector around that provider, and
 * injectMembers asks the provider for a fresh value each time it runs.
 */
package kr.co.dralero.valrazo.presentation.search;

import dagger.MembersInjector;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import app.navigation.ColorIntentFactory;

@ScopeMetadata
@QualifierMetadata
public final class BrandSearchActivity_MembersInjector implements MembersInjector<BrandSearchActivity> {
  public final javax.inject.Provider<ColorIntentFactory> createBrandIntentProvider;

  public BrandSearchActivity_MembersInjector(
      javax.inject.Provider<ColorIntentFactory> createBrandIntentProvider) {
    this.createBrandIntentProvider = createBrandIntentProvider;
  }

  public static MembersInjector<BrandSearchActivity> create(
      javax.inject.Provider<ColorIntentFactory> createBrandIntentProvider) {
    return new BrandSearchActivity_MembersInjector(createBrandIntentProvider);
  }

  @Override
  public void injectMembers(BrandSearchActivity instance) {
    // Calls get() on every injection, so whether two activities share a factory instance is
    // decided by how the provider is bound, not here.
    injectCreateBrandIntent(instance, createBrandIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.BrandSearchActivity.createBrandIntent")
  public static void injectCreateBrandIntent(BrandSearchActivity instance,
      ColorIntentFactory createBrandIntent) {
    // Writes the field directly, so createBrandIntent must stay non-private and visible from this
    // package.
    instance.createBrandIntent = createBrandIntent;
  }
}
