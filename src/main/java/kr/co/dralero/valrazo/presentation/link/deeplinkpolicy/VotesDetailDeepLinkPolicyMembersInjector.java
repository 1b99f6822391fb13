/*
 * Sets createVotesDetailIntent, a ProductFilterIntents, on an existing VotesDetailDeepLinkPolicy.
 * injectMembers resolves the stored provider at call time and passes the value to the static
 * setter. VotesDetailDeepLinkPolicyFactory calls that same method after constructing a policy
 * itself.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.ProductFilterIntents;

@QualifierMetadata
@DaggerGenerated
public final class VotesDetailDeepLinkPolicyMembersInjector implements MembersInjector<VotesDetailDeepLinkPolicy> {
  public final Provider<ProductFilterIntents> createVotesDetailIntentProvider;

  public VotesDetailDeepLinkPolicyMembersInjector(
      Provider<ProductFilterIntents> createVotesDetailIntentProvider) {
    this.createVotesDetailIntentProvider = createVotesDetailIntentProvider;
  }

  public static MembersInjector<VotesDetailDeepLinkPolicy> create(
      Provider<ProductFilterIntents> createVotesDetailIntentProvider) {
    return new VotesDetailDeepLinkPolicyMembersInjector(createVotesDetailIntentProvider);
  }

  @Override
  public void injectMembers(VotesDetailDeepLinkPolicy instance) {
    // Injecting a policy more than once replaces the earlier value with a fresh provider result.
    injectCreateVotesDetailIntent(instance, createVotesDetailIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.VotesDetailDeepLinkPolicy.createVotesDetailIntent")
  public static void injectCreateVotesDetailIntent(VotesDetailDeepLinkPolicy instance,
      ProductFilterIntents createVotesDetailIntent) {
    // Plain assignment without a null check. The field must be non-private for it to compile.
    instance.createVotesDetailIntent = createVotesDetailIntent;
  }
}
