/*
 * Fills createVoteDetailIntent, typed NoticeIntentFactory, on a VoteItemDetailDeepLinkPolicy
 * constructed elsewhere. injectMembers fetches the value from the stored provider on each call and
 * hands it to the public static setter. Callers that already hold a value can use that setter
 * directly.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.NoticeIntentFactory;

@QualifierMetadata
@DaggerGenerated
public final class VoteItemDetailDeepLinkPolicyMembersInjector implements MembersInjector<VoteItemDetailDeepLinkPolicy> {
  public final Provider<NoticeIntentFactory> createVoteDetailIntentProvider;

  public VoteItemDetailDeepLinkPolicyMembersInjector(
      Provider<NoticeIntentFactory> createVoteDetailIntentProvider) {
    this.createVoteDetailIntentProvider = createVoteDetailIntentProvider;
  }

  public static MembersInjector<VoteItemDetailDeepLinkPolicy> create(
      Provider<NoticeIntentFactory> createVoteDetailIntentProvider) {
    return new VoteItemDetailDeepLinkPolicyMembersInjector(createVoteDetailIntentProvider);
  }

  @Override
  public void injectMembers(VoteItemDetailDeepLinkPolicy instance) {
    // Running this again on the same policy replaces the field with another provider result.
    injectCreateVoteDetailIntent(instance, createVoteDetailIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.VoteItemDetailDeepLinkPolicy.createVoteDetailIntent")
  public static void injectCreateVoteDetailIntent(
      VoteItemDetailDeepLinkPolicy instance, NoticeIntentFactory createVoteDetailIntent) {
    // No null check, and the write compiles only while the field stays visible from this package.
    instance.createVoteDetailIntent = createVoteDetailIntent;
  }
}
