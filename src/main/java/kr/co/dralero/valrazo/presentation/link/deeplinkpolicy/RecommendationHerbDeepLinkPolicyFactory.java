/*
 * Produces RecommendationHubPolicy objects. get() constructs one, then sets its
 * recommendationHerbIntent field to the ProductCategoryIntentFactory returned by the held
 * provider, using the static setter on RecommendationHubDeepLinkPolicyInjector. A new policy comes
 * back from every get() call.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.ProductCategoryIntentFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendationHerbDeepLinkPolicyFactory implements Factory<RecommendationHubPolicy> {
  public final Provider<ProductCategoryIntentFactory> recommendationHerbIntentProvider;

  public RecommendationHerbDeepLinkPolicyFactory(
      Provider<ProductCategoryIntentFactory> recommendationHerbIntentProvider) {
    this.recommendationHerbIntentProvider = recommendationHerbIntentProvider;
  }

  @Override
  public RecommendationHubPolicy get() {
    RecommendationHubPolicy instance = newInstance();
    // The provider is consulted on every call, so whether policies share one
    // ProductCategoryIntentFactory depends on how that provider is bound.
    RecommendationHubDeepLinkPolicyInjector.injectRecommendationHerbIntent(instance, recommendationHerbIntentProvider.get());
    return instance;
  }

  public static RecommendationHerbDeepLinkPolicyFactory create(
      Provider<ProductCategoryIntentFactory> recommendationHerbIntentProvider) {
    return new RecommendationHerbDeepLinkPolicyFactory(recommendationHerbIntentProvider);
  }

  /**
   * No injection happens here, so the field is left unset.
   */
  public static RecommendationHubPolicy newInstance() {
    return new RecommendationHubPolicy();
  }
}
