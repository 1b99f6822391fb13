/*
 * Builds VoteItemDetailDeepLinkPolicy instances. get creates one with new, places a
 * NoticeIntentFactory from the stored provider into createVoteDetailIntent using the static setter
 * of VoteItemDetailDeepLinkPolicyMembersInjector, and returns a separate object on each call.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.NoticeIntentFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoteDetailDeepLinkPolicyFactory implements Factory<VoteItemDetailDeepLinkPolicy> {
  public final Provider<NoticeIntentFactory> createVoteDetailIntentProvider;

  public VoteDetailDeepLinkPolicyFactory(
      Provider<NoticeIntentFactory> createVoteDetailIntentProvider) {
    this.createVoteDetailIntentProvider = createVoteDetailIntentProvider;
  }

  @Override
  public VoteItemDetailDeepLinkPolicy get() {
    VoteItemDetailDeepLinkPolicy instance = newInstance();
    // The field is set after construction, so the constructor never sees it; a provider exception
    // propagates and no policy is returned.
    VoteItemDetailDeepLinkPolicyMembersInjector.injectCreateVoteDetailIntent(instance, createVoteDetailIntentProvider.get());
    return instance;
  }

  /**
   * Only keeps the provider; nothing is fetched until get runs.
   */
  public static VoteDetailDeepLinkPolicyFactory create(
      Provider<NoticeIntentFactory> createVoteDetailIntentProvider) {
    return new VoteDetailDeepLinkPolicyFactory(createVoteDetailIntentProvider);
  }

  public static VoteItemDetailDeepLinkPolicy newInstance() {
    return new VoteItemDetailDeepLinkPolicy();
  }
}
