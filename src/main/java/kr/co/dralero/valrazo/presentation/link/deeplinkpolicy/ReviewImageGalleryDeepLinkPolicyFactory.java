/*
 * Constructs ReviewImageGalleryDeepLinkPolicy, then equips it with a ReviewListIntents and a
 * DeepLinkProductIdConverter. Each comes from its own provider and is written through the static
 * setters of ReviewImageGalleryDeepLinkPolicyMembersInjector. Nothing is resolved when the factory
 * is built; both providers are queried inside get().
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kr.co.dralero.valrazo.presentation.link.DeepLinkProductIdConverter;
import app.navigation.ReviewListIntents;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReviewImageGalleryDeepLinkPolicyFactory implements Factory<ReviewImageGalleryDeepLinkPolicy> {
  /**
   * Supplies reviewPhotoGalleryIntent and is queried first in get().
   */
  public final Provider<ReviewListIntents> reviewPhotoGalleryIntentProvider;

  /**
   * Supplies deepLinkProductIdConverter and is queried second.
   */
  public final Provider<DeepLinkProductIdConverter> deepLinkProductIdConverterProvider;

  public ReviewImageGalleryDeepLinkPolicyFactory(
      Provider<ReviewListIntents> reviewPhotoGalleryIntentProvider,
      Provider<DeepLinkProductIdConverter> deepLinkProductIdConverterProvider) {
    this.reviewPhotoGalleryIntentProvider = reviewPhotoGalleryIntentProvider;
    this.deepLinkProductIdConverterProvider = deepLinkProductIdConverterProvider;
  }

  @Override
  public ReviewImageGalleryDeepLinkPolicy get() {
    ReviewImageGalleryDeepLinkPolicy instance = newInstance();
    // A failure here stops get() before the converter provider is called.
    ReviewImageGalleryDeepLinkPolicyMembersInjector.injectReviewPhotoGalleryIntent(instance, reviewPhotoGalleryIntentProvider.get());
    // Completes injection, so the policy is returned only after both fields are set.
    ReviewImageGalleryDeepLinkPolicyMembersInjector.injectDeepLinkProductIdConverter(instance, deepLinkProductIdConverterProvider.get());
    return instance;
  }

  public static ReviewImageGalleryDeepLinkPolicyFactory create(
      Provider<ReviewListIntents> reviewPhotoGalleryIntentProvider,
      Provider<DeepLinkProductIdConverter> deepLinkProductIdConverterProvider) {
    // Order: gallery intent provider, then converter provider.
    return new ReviewImageGalleryDeepLinkPolicyFactory(reviewPhotoGalleryIntentProvider, deepLinkProductIdConverterProvider);
  }

  public static ReviewImageGalleryDeepLinkPolicy newInstance() {
    return new ReviewImageGalleryDeepLinkPolicy();
  }
}
