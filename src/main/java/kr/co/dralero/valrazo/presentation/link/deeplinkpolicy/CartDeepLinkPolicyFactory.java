/*
 * Builds a CartDeepLinkPolicy on demand: get() calls the no-argument constructor, then hands the
 * instance and one value from the stored SplashIntentFactory provider to
 * CartDeepLinkPolicyMembersInjector's static setter, which writes the createCartIntent field.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.SplashIntentFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CartDeepLinkPolicyFactory implements Factory<CartDeepLinkPolicy> {
  public final Provider<SplashIntentFactory> createCartIntentProvider;

  public CartDeepLinkPolicyFactory(Provider<SplashIntentFactory> createCartIntentProvider) {
    this.createCartIntentProvider = createCartIntentProvider;
  }

  @Override
  public CartDeepLinkPolicy get() {
    CartDeepLinkPolicy instance = newInstance();
    // Each get() asks the provider anew and returns a fresh policy, so whether policies share one
    // SplashIntentFactory depends only on that provider's own binding.
    CartDeepLinkPolicyMembersInjector.injectCreateCartIntent(instance, createCartIntentProvider.get());
    return instance;
  }

  public static CartDeepLinkPolicyFactory create(
      Provider<SplashIntentFactory> createCartIntentProvider) {
    return new CartDeepLinkPolicyFactory(createCartIntentProvider);
  }

  public static CartDeepLinkPolicy newInstance() {
    return new CartDeepLinkPolicy();
  }
}
