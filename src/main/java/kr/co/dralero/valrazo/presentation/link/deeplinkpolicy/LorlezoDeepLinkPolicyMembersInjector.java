package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import app.navigation.CreateLorleZoIntent;

/**
 * Sets createLorleZoIntent on an existing LorlezoDeepLinkPolicy, asking the provider once
 * per injectMembers call.
 */
@kj.e_2
@kj.w_2
public final class LorlezoDeepLinkPolicyMembersInjector implements MembersInjector<LorlezoDeepLinkPolicy> {
  public final rn.c_2<CreateLorleZoIntent> lorleZoIntentProvider;

  public LorlezoDeepLinkPolicyMembersInjector(
      rn.c_2<CreateLorleZoIntent> createLorleZoIntentProvider) {
    this.lorleZoIntentProvider = createLorleZoIntentProvider;
  }

  public static MembersInjector<LorlezoDeepLinkPolicy> create(
      rn.c_2<CreateLorleZoIntent> createLorleZoIntentProvider) {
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
