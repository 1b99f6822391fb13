/*
 * Builds WebViewPolicy objects for Dagger. get() constructs one with no arguments and sets
 * createValraZoSimpleWebActivityIntent, typed as PageIntentFactory, through
 * WebViewDeepLinkPolicyInjector's static setter with a value from the stored provider.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.navigation.PageIntentFactory;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WebViewDeepLinkPolicyFactory implements Factory<WebViewPolicy> {
  public final Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider;

  public WebViewDeepLinkPolicyFactory(
      Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider) {
    this.createValraZoSimpleWebActivityIntentProvider = createValraZoSimpleWebActivityIntentProvider;
  }

  public static WebViewDeepLinkPolicyFactory create(
      Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider) {
    return new WebViewDeepLinkPolicyFactory(createValraZoSimpleWebActivityIntentProvider);
  }

  public static WebViewPolicy newInstance() {
    // Returns a policy whose field is still unset.
    return new WebViewPolicy();
  }

  @Override
  public WebViewPolicy get() {
    WebViewPolicy instance = newInstance();
    // Each get() yields a distinct policy and reads the provider once; if the provider fails, no
    // policy is returned.
    WebViewDeepLinkPolicyInjector.injectCreateValraZoSimpleWebActivityIntent(instance, createValraZoSimpleWebActivityIntentProvider.get());
    return instance;
  }
}
