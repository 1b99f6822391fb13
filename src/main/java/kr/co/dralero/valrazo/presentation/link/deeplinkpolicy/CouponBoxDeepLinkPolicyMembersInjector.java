/*
 * Sets the createCouponBoxIntent field, typed DownloadIntents, on an existing
 * CouponBoxDeepLinkPolicy. Each time injectMembers runs it obtains the value from the stored
 * provider and passes it to the public static setter. Other code can also call that setter with a
 * value it already has.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.DownloadIntents;

@QualifierMetadata
@DaggerGenerated
public final class CouponBoxDeepLinkPolicyMembersInjector implements MembersInjector<CouponBoxDeepLinkPolicy> {
  public final Provider<DownloadIntents> createCouponBoxIntentProvider;

  public CouponBoxDeepLinkPolicyMembersInjector(
      Provider<DownloadIntents> createCouponBoxIntentProvider) {
    this.createCouponBoxIntentProvider = createCouponBoxIntentProvider;
  }

  public static MembersInjector<CouponBoxDeepLinkPolicy> create(
      Provider<DownloadIntents> createCouponBoxIntentProvider) {
    return new CouponBoxDeepLinkPolicyMembersInjector(createCouponBoxIntentProvider);
  }

  @Override
  public void injectMembers(CouponBoxDeepLinkPolicy instance) {
    injectCreateCouponBoxIntent(instance, createCouponBoxIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CouponBoxDeepLinkPolicy.createCouponBoxIntent")
  public static void injectCreateCouponBoxIntent(
      CouponBoxDeepLinkPolicy instance, DownloadIntents createCouponBoxIntent) {
    // Overwrites any earlier value and accepts null unchecked; the field must stay non-private for
    // this assignment to compile.
    instance.createCouponBoxIntent = createCouponBoxIntent;
  }
}
