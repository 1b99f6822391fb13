package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import app.navigation.CreateLorleZoIntent;

/**
 * Sets createLorleZoIntent on an existing LorlezoDeepLinkPolicy, asking the provider once
 * per injectMembers call.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class LorlezoDeepLinkPolicyMembersInjector implements MembersInjector<LorlezoDeepLinkPolicy> {
  public final javax.inject.Provider<CreateLorleZoIntent> lorleZoIntentProvider;

  public LorlezoDeepLinkPolicyMembersInjector(
      javax.inject.Provider<CreateLorleZoIntent> createLorleZoIntentProvider) {
    this.lorleZoIntentProvider = createLorleZoIntentProvider;
  }

  public static MembersInjector<LorlezoDeepLinkPolicy> create(
      javax.inject.Provider<CreateLorleZoIntent> createLorleZoIntentProvider) {
    return new LorlezoDeepLinkPolicyMembersInjector(createLorleZoIntentProvider);
  }

  @Override
  public void injectMembers(LorlezoDeepLinkPolicy instance) {
    injectCreateLorleZoIntent(instance, lorleZoIntentProvider.get());
  }

  /**
   * The annotation names the field written below. Renaming the field means updating this string
   * and the assignment together.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.LorlezoDeepLinkPolicy.createLorleZoIntent")
  public static void injectCreateLorleZoIntent(LorlezoDeepLinkPolicy instance,
      CreateLorleZoIntent createLorleZoIntent) {
    instance.createLorleZoIntent = createLorleZoIntent;
  }
}
