/*
 * Injects a ProductCategoryIntentFactory into the recommendationHerbIntent field of a
 * RecommendationHubPolicy that was built elsewhere. The class creates no policy itself.
 * injectMembers takes one value from the stored provider per call and hands it to the static
 * setter, which can also be called on its own for direct wiring.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import app.navigation.ProductCategoryIntentFactory;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RecommendationHubDeepLinkPolicyInjector implements MembersInjector<RecommendationHubPolicy> {
  /**
   * Resolved lazily: nothing is fetched until injectMembers runs.
   */
  public final Provider<ProductCategoryIntentFactory> recommendationHerbIntentProvider;

  public RecommendationHubDeepLinkPolicyInjector(
      Provider<ProductCategoryIntentFactory> recommendationHerbIntentProvider) {
    this.recommendationHerbIntentProvider = recommendationHerbIntentProvider;
  }

  public static MembersInjector<RecommendationHubPolicy> create(
      Provider<ProductCategoryIntentFactory> recommendationHerbIntentProvider) {
    return new RecommendationHubDeepLinkPolicyInjector(recommendationHerbIntentProvider);
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.RecommendationHubDeepLinkPolicy.recommendationHerbIntent")
  public static void injectRecommendationHerbIntent(RecommendationHubPolicy instance,
      ProductCategoryIntentFactory recommendationHerbIntent) {
    // Plain assignment with no null check; repeat calls overwrite the field.
    instance.recommendationHerbIntent = recommendationHerbIntent;
  }

  @Override
  public void injectMembers(RecommendationHubPolicy instance) {
    injectRecommendationHerbIntent(instance, recommendationHerbIntentProvider.get());
  }
}
