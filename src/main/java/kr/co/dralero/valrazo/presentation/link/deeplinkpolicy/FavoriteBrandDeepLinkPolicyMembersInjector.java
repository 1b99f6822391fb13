/*
 * Writes a CreateFavoriteBrandIntent into the createFavoriteBrandIntent field of an already built
 * FavoriteBrandDeepLinkPolicy. The instance route, injectMembers, pulls the value from the stored
 * provider. The static injectCreateFavoriteBrandIntent route takes the value directly, for callers
 * that already have it.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import app.navigation.CreateFavoriteBrandIntent;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class FavoriteBrandDeepLinkPolicyMembersInjector implements MembersInjector<FavoriteBrandDeepLinkPolicy> {
  public final javax.inject.Provider<CreateFavoriteBrandIntent> favoriteBrandIntentProvider;

  public FavoriteBrandDeepLinkPolicyMembersInjector(
      javax.inject.Provider<CreateFavoriteBrandIntent> createFavoriteBrandIntentProvider) {
    this.favoriteBrandIntentProvider = createFavoriteBrandIntentProvider;
  }

  public static MembersInjector<FavoriteBrandDeepLinkPolicy> create(
      javax.inject.Provider<CreateFavoriteBrandIntent> createFavoriteBrandIntentProvider) {
    return new FavoriteBrandDeepLinkPolicyMembersInjector(createFavoriteBrandIntentProvider);
  }

  /**
   * Makes one provider call per invocation, so repeated calls on the same policy replace the field
   * each time.
   */
  @Override
  public void injectMembers(FavoriteBrandDeepLinkPolicy instance) {
    injectCreateFavoriteBrandIntent(instance, favoriteBrandIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.FavoriteBrandDeepLinkPolicy.createFavoriteBrandIntent")
  public static void injectCreateFavoriteBrandIntent(FavoriteBrandDeepLinkPolicy instance,
      CreateFavoriteBrandIntent createFavoriteBrandIntent) {
    // There is no null check: whatever is passed is stored.
    instance.createFavoriteBrandIntent = createFavoriteBrandIntent;
  }
}
