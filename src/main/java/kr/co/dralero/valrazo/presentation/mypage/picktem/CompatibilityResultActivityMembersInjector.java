/*
 * Fills four dependency fields on a CompatibilityResultActivity from Dagger providers. The
 * providers are stored at construction, either directly or through create. Each injectMembers call
 * asks every provider for a value and passes it to a static setter that writes one field of the
 * activity. The static setters can also be called on their own, and each writes exactly one field
 * without touching the others.
 */
package kr.co.dralero.valrazo.presentation.mypage.picktem;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;

import app.navigation.ProductListIntentFactory;
import app.navigation.MainTabIntentFactory;

import app.deeplink.ShareIntentBuilder;

import javax.inject.Provider;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class CompatibilityResultActivityMembersInjector implements MembersInjector<CompatibilityResultActivity> {
  public final Provider<BrazeEventTracker> brazeProvider;

  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public final Provider<ShareIntentBuilder> shareOsMessageProvider;

  public final Provider<ProductListIntentFactory> createIngredientDetailIntentProvider;

  /**
   * Parameters map to fields by position even though some names differ (myBrazeProvider to
   * brazeProvider, shareOSMessageProvider to shareOsMessageProvider). When adding a dependency,
   * keep the order the same here, in create and in injectMembers.
   */
  public CompatibilityResultActivityMembersInjector(Provider<BrazeEventTracker> myBrazeProvider,
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<ShareIntentBuilder> shareOSMessageProvider,
      Provider<ProductListIntentFactory> createIngredientDetailIntentProvider) {
    brazeProvider = myBrazeProvider;
    this.mainIntentProvider = mainIntentProvider;
    shareOsMessageProvider = shareOSMessageProvider;
    this.createIngredientDetailIntentProvider = createIngredientDetailIntentProvider;
  }

  /**
   * Same parameter order as the constructor and no caching, so each call returns a separate
   * injector holding the given providers.
   */
  public static MembersInjector<CompatibilityResultActivity> create(
      Provider<BrazeEventTracker> myBrazeProvider, Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<ShareIntentBuilder> shareOSMessageProvider,
      Provider<ProductListIntentFactory> createIngredientDetailIntentProvider) {
    return new CompatibilityResultActivityMembersInjector(myBrazeProvider, mainIntentProvider, shareOSMessageProvider, createIngredientDetailIntentProvider);
  }

  @Override
  public void injectMembers(CompatibilityResultActivity instance) {
    // Each provider's get() is called once per injectMembers call. Whether the activity gets a
    // shared or a fresh object therefore depends on the provider's binding, not on this class.
    // Fields are written in the order myBraze, mainIntent, shareOSMessage,
    // createIngredientDetailIntent.
    injectMyBraze(instance, brazeProvider.get());
    injectMainIntent(instance, mainIntentProvider.get());
    injectShareOsMessage(instance, shareOsMessageProvider.get());
    injectCreateIngredientDetailIntent(instance, createIngredientDetailIntentProvider.get());
  }

  /**
   * The annotation string names the target field and must match it. The field must be visible from
   * this package for the direct assignment to compile.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.picktem.CompatibilityResultActivity.createIngredientDetailIntent")
  public static void injectCreateIngredientDetailIntent(CompatibilityResultActivity instance,
      ProductListIntentFactory createIngredientDetailIntent) {
    instance.createIngredientDetailIntent = createIngredientDetailIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.picktem.CompatibilityResultActivity.mainIntent")
  public static void injectMainIntent(CompatibilityResultActivity instance,
      MainTabIntentFactory mainIntent) {
    instance.mainIntent = mainIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.picktem.CompatibilityResultActivity.myBraze")
  public static void injectMyBraze(CompatibilityResultActivity instance, BrazeEventTracker myBraze) {
    instance.myBraze = myBraze;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.picktem.CompatibilityResultActivity.shareOSMessage")
  public static void injectShareOsMessage(CompatibilityResultActivity instance,
      ShareIntentBuilder shareOSMessage) {
    instance.shareOSMessage = shareOSMessage;
  }
}
