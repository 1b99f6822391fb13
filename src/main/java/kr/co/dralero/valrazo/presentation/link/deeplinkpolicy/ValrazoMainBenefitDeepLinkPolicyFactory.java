package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.MainTabIntentFactory;

/**
 * Builds BenefitMainPolicy for Dagger. No scope is recorded here, so every get()
 * returns a new policy. Whether the MainTabIntentFactory is shared depends only on how that
 * binding is scoped.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ValrazoMainBenefitDeepLinkPolicyFactory implements Factory<BenefitMainPolicy> {
  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public ValrazoMainBenefitDeepLinkPolicyFactory(Provider<MainTabIntentFactory> mainIntentProvider) {
    this.mainIntentProvider = mainIntentProvider;
  }

  @Override
  public BenefitMainPolicy get() {
    // The policy is constructed before mainIntent is assigned, so its constructor must not read
    // that field.
    BenefitMainPolicy instance = newInstance();
    ValrazoMainBenefitDeepLinkPolicyMembersInjector.injectMainIntent(instance, mainIntentProvider.get());
    return instance;
  }

  public static ValrazoMainBenefitDeepLinkPolicyFactory create(
      Provider<MainTabIntentFactory> mainIntentProvider) {
    return new ValrazoMainBenefitDeepLinkPolicyFactory(mainIntentProvider);
  }

  public static BenefitMainPolicy newInstance() {
    return new BenefitMainPolicy();
  }
}
