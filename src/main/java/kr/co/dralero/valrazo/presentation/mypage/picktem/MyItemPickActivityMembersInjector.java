/*
 * Sets four dependency fields on a MyItemPickActivity using values from Dagger providers.
 * Providers arrive through the constructor or create and are kept for the injector's lifetime.
 * injectMembers pulls one value from each provider and delegates to per-field static setters. Each
 * setter assigns a single field directly and can be used alone.
 */
package kr.co.dralero.valrazo.presentation.mypage.picktem;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;

import app.navigation.LoginIntents;
import app.navigation.MainTabIntentFactory;
import app.navigation.AddressIntentFactory;

import javax.inject.Provider;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class MyItemPickActivityMembersInjector implements MembersInjector<MyItemPickActivity> {
  public final Provider<BrazeEventTracker> brazeProvider;

  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public final Provider<AddressIntentFactory> createModifyUserInformationActivityProvider;

  public final Provider<LoginIntents> createCompatibilityResultIntentProvider;

  /**
   * Arguments are matched by position. myBrazeProvider is stored as brazeProvider, and the other
   * three keep their names. create and injectMembers must use the same order.
   */
  public MyItemPickActivityMembersInjector(Provider<BrazeEventTracker> myBrazeProvider,
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<AddressIntentFactory> createModifyUserInformationActivityProvider,
      Provider<LoginIntents> createCompatibilityResultIntentProvider) {
    brazeProvider = myBrazeProvider;
    this.mainIntentProvider = mainIntentProvider;
    this.createModifyUserInformationActivityProvider = createModifyUserInformationActivityProvider;
    this.createCompatibilityResultIntentProvider = createCompatibilityResultIntentProvider;
  }

  /**
   * Has no logic beyond the constructor. Every call returns a new injector around the same
   * providers.
   */
  public static MembersInjector<MyItemPickActivity> create(Provider<BrazeEventTracker> myBrazeProvider,
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<AddressIntentFactory> createModifyUserInformationActivityProvider,
      Provider<LoginIntents> createCompatibilityResultIntentProvider) {
    return new MyItemPickActivityMembersInjector(myBrazeProvider, mainIntentProvider, createModifyUserInformationActivityProvider, createCompatibilityResultIntentProvider);
  }

  @Override
  public void injectMembers(MyItemPickActivity instance) {
    // Provider values are fetched at injection time, not at construction. A provider that fails or
    // returns null affects only the field it feeds, plus any fields later in this sequence if it
    // throws.
    injectMyBraze(instance, brazeProvider.get());
    injectMainIntent(instance, mainIntentProvider.get());
    injectCreateModifyUserInformationActivity(instance, createModifyUserInformationActivityProvider.get());
    injectCreateCompatibilityResultIntent(instance, createCompatibilityResultIntentProvider.get());
  }

  /**
   * The annotation string must name the field this setter assigns. The field must be accessible
   * from this package for the assignment to compile.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.picktem.MyItemPickActivity.createCompatibilityResultIntent")
  public static void injectCreateCompatibilityResultIntent(MyItemPickActivity instance,
      LoginIntents createCompatibilityResultIntent) {
    instance.createCompatibilityResultIntent = createCompatibilityResultIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.picktem.MyItemPickActivity.createModifyUserInformationActivity")
  public static void injectCreateModifyUserInformationActivity(MyItemPickActivity instance,
      AddressIntentFactory createModifyUserInformationActivity) {
    instance.createModifyUserInformationActivity = createModifyUserInformationActivity;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.picktem.MyItemPickActivity.mainIntent")
  public static void injectMainIntent(MyItemPickActivity instance,
      MainTabIntentFactory mainIntent) {
    instance.mainIntent = mainIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.picktem.MyItemPickActivity.myBraze")
  public static void injectMyBraze(MyItemPickActivity instance, BrazeEventTracker myBraze) {
    instance.myBraze = myBraze;
  }
}
