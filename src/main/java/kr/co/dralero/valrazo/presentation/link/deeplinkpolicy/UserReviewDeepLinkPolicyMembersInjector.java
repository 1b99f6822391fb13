/*
 * Writes a StoreIntents value into the otherUserReviewIntent field of an existing
 * UserReviewDeepLinkPolicy. The provider is kept from construction and read in injectMembers, and
 * its result goes to the static injectOtherUserReviewIntent, which can also be used alone to set
 * the field.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.StoreIntents;

@QualifierMetadata
@DaggerGenerated
public final class UserReviewDeepLinkPolicyMembersInjector implements MembersInjector<UserReviewDeepLinkPolicy> {
  public final Provider<StoreIntents> otherUserReviewIntentProvider;

  public UserReviewDeepLinkPolicyMembersInjector(
      Provider<StoreIntents> otherUserReviewIntentProvider) {
    this.otherUserReviewIntentProvider = otherUserReviewIntentProvider;
  }

  public static MembersInjector<UserReviewDeepLinkPolicy> create(
      Provider<StoreIntents> otherUserReviewIntentProvider) {
    return new UserReviewDeepLinkPolicyMembersInjector(otherUserReviewIntentProvider);
  }

  @Override
  public void injectMembers(UserReviewDeepLinkPolicy instance) {
    // Each call performs a fresh provider lookup and replaces the current field value.
    injectOtherUserReviewIntent(instance, otherUserReviewIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.UserReviewDeepLinkPolicy.otherUserReviewIntent")
  public static void injectOtherUserReviewIntent(UserReviewDeepLinkPolicy instance,
      StoreIntents otherUserReviewIntent) {
    // Direct assignment, so null is stored as given and the field cannot be private.
    instance.otherUserReviewIntent = otherUserReviewIntent;
  }
}
