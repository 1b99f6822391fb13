/*
 * Writes a PageIntentFactory into the createValraZoSimpleWebActivityIntent field of a
 * WebViewPolicy that already exists. injectMembers reads the stored provider once per call and
 * passes the value to the static setter. WebViewDeepLinkPolicyFactory calls the same setter after
 * constructing a policy.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import app.navigation.PageIntentFactory;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class WebViewDeepLinkPolicyInjector implements MembersInjector<WebViewPolicy> {
  /**
   * Not resolved at construction; the binding is queried only inside injectMembers.
   */
  public final Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider;

  public WebViewDeepLinkPolicyInjector(
      Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider) {
    this.createValraZoSimpleWebActivityIntentProvider = createValraZoSimpleWebActivityIntentProvider;
  }

  public static MembersInjector<WebViewPolicy> create(
      Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider) {
    return new WebViewDeepLinkPolicyInjector(createValraZoSimpleWebActivityIntentProvider);
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.WebViewDeepLinkPolicy.createValraZoSimpleWebActivityIntent")
  public static void injectCreateValraZoSimpleWebActivityIntent(WebViewPolicy instance,
      PageIntentFactory createValraZoSimpleWebActivityIntent) {
    // Stored as given with no null check; a second injection replaces the first.
    instance.createValraZoSimpleWebActivityIntent = createValraZoSimpleWebActivityIntent;
  }

  @Override
  public void injectMembers(WebViewPolicy instance) {
    injectCreateValraZoSimpleWebActivityIntent(instance, createValraZoSimpleWebActivityIntentProvider.get());
  }
}
