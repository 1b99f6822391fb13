/*
 * Fills the two injected fields of an already built ReviewImageGalleryDeepLinkPolicy.
 * injectMembers asks each held provider for a value and passes it to the matching static setter.
 * ReviewImageGalleryDeepLinkPolicyFactory calls those same setters after newInstance(), so every
 * write to reviewPhotoGalleryIntent and deepLinkProductIdConverter from these two classes goes
 * through the static methods.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import kr.co.dralero.valrazo.presentation.link.DeepLinkProductIdConverter;
import app.navigation.ReviewListIntents;

@QualifierMetadata
@DaggerGenerated
public final class ReviewImageGalleryDeepLinkPolicyMembersInjector implements MembersInjector<ReviewImageGalleryDeepLinkPolicy> {
  /**
   * Value source for reviewPhotoGalleryIntent.
   */
  public final Provider<ReviewListIntents> reviewPhotoGalleryIntentProvider;

  /**
   * Value source for deepLinkProductIdConverter.
   */
  public final Provider<DeepLinkProductIdConverter> deepLinkProductIdConverterProvider;

  public ReviewImageGalleryDeepLinkPolicyMembersInjector(
      Provider<ReviewListIntents> reviewPhotoGalleryIntentProvider,
      Provider<DeepLinkProductIdConverter> deepLinkProductIdConverterProvider) {
    this.reviewPhotoGalleryIntentProvider = reviewPhotoGalleryIntentProvider;
    this.deepLinkProductIdConverterProvider = deepLinkProductIdConverterProvider;
  }

  public static MembersInjector<ReviewImageGalleryDeepLinkPolicy> create(
      Provider<ReviewListIntents> reviewPhotoGalleryIntentProvider,
      Provider<DeepLinkProductIdConverter> deepLinkProductIdConverterProvider) {
    return new ReviewImageGalleryDeepLinkPolicyMembersInjector(reviewPhotoGalleryIntentProvider, deepLinkProductIdConverterProvider);
  }

  @Override
  public void injectMembers(ReviewImageGalleryDeepLinkPolicy instance) {
    // The gallery intent is set before the converter, so an exception here leaves the converter
    // field as it was.
    injectReviewPhotoGalleryIntent(instance, reviewPhotoGalleryIntentProvider.get());
    // Two injectMembers calls mean four provider lookups in total.
    injectDeepLinkProductIdConverter(instance, deepLinkProductIdConverterProvider.get());
  }

  /**
   * Plain assignment, so the field must stay accessible from this package and its full name must
   * match this string.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ReviewImageGalleryDeepLinkPolicy.reviewPhotoGalleryIntent")
  public static void injectReviewPhotoGalleryIntent(ReviewImageGalleryDeepLinkPolicy instance,
      ReviewListIntents reviewPhotoGalleryIntent) {
    instance.reviewPhotoGalleryIntent = reviewPhotoGalleryIntent;
  }

  /**
   * A null converter from the caller is stored unchanged.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ReviewImageGalleryDeepLinkPolicy.deepLinkProductIdConverter")
  public static void injectDeepLinkProductIdConverter(ReviewImageGalleryDeepLinkPolicy instance,
      DeepLinkProductIdConverter deepLinkProductIdConverter) {
    instance.deepLinkProductIdConverter = deepLinkProductIdConverter;
  }
}
