/*
 * Creates VotesDetailDeepLinkPolicy objects. Each get() runs the no-argument constructor, then
 * resolves the ProductFilterIntents provider and stores the result in createVotesDetailIntent
 * through VotesDetailDeepLinkPolicyMembersInjector's static setter.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.ProductFilterIntents;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VotesDetailDeepLinkPolicyFactory implements Factory<VotesDetailDeepLinkPolicy> {
  public final Provider<ProductFilterIntents> createVotesDetailIntentProvider;

  public VotesDetailDeepLinkPolicyFactory(
      Provider<ProductFilterIntents> createVotesDetailIntentProvider) {
    this.createVotesDetailIntentProvider = createVotesDetailIntentProvider;
  }

  @Override
  public VotesDetailDeepLinkPolicy get() {
    VotesDetailDeepLinkPolicy instance = newInstance();
    // Set after construction, so the field is still unset while the policy's own constructor runs.
    VotesDetailDeepLinkPolicyMembersInjector.injectCreateVotesDetailIntent(instance, createVotesDetailIntentProvider.get());
    return instance;
  }

  /**
   * Wraps the provider without resolving it; nothing is built until get().
   */
  public static VotesDetailDeepLinkPolicyFactory create(
      Provider<ProductFilterIntents> createVotesDetailIntentProvider) {
    return new VotesDetailDeepLinkPolicyFactory(createVotesDetailIntentProvider);
  }

  /**
   * Returns the policy with createVotesDetailIntent unset.
   */
  public static VotesDetailDeepLinkPolicy newInstance() {
    return new VotesDetailDeepLinkPolicy();
  }
}
