/*
 * Supplies ReviewWritePolicy objects wired with a DeepLinkProductIdConverter and a
 * SearchResultIntents value stored as createGgomReviewWriteIntent. The two providers are held from
 * construction and resolved on each get(), converter first. That happens after the policy has been
 * built with its no-argument constructor.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kr.co.dralero.valrazo.presentation.link.DeepLinkProductIdConverter;
import app.navigation.SearchResultIntents;

/**
 * Creates a ReviewWritePolicy and fills its two fields using
 * ValrazoAdEventReviewWriteDeepLinkPolicyInjector's static setters.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReviewWritePolicyFactory implements Factory<ReviewWritePolicy> {
  public final Provider<DeepLinkProductIdConverter> deepLinkProductIdConverterProvider;

  public final Provider<SearchResultIntents> createGgomReviewWriteIntentProvider;

  public ReviewWritePolicyFactory(
      Provider<DeepLinkProductIdConverter> deepLinkProductIdConverterProvider,
      Provider<SearchResultIntents> createGgomReviewWriteIntentProvider) {
    this.deepLinkProductIdConverterProvider = deepLinkProductIdConverterProvider;
    this.createGgomReviewWriteIntentProvider = createGgomReviewWriteIntentProvider;
  }

  @Override
  public ReviewWritePolicy get() {
    ReviewWritePolicy instance = newInstance();
    // If the converter provider throws, the second provider is never consulted, and the new
    // instance is discarded without being returned.
    ValrazoAdEventReviewWriteDeepLinkPolicyInjector.injectDeepLinkProductIdConverter(instance, deepLinkProductIdConverterProvider.get());
    ValrazoAdEventReviewWriteDeepLinkPolicyInjector.injectCreateGgomReviewWriteIntent(instance, createGgomReviewWriteIntentProvider.get());
    return instance;
  }

  /**
   * Parameter order is the converter provider, then the intent provider, matching the constructor.
   * The types differ, so a swapped call does not compile.
   */
  public static ReviewWritePolicyFactory create(
      Provider<DeepLinkProductIdConverter> deepLinkProductIdConverterProvider,
      Provider<SearchResultIntents> createGgomReviewWriteIntentProvider) {
    return new ReviewWritePolicyFactory(deepLinkProductIdConverterProvider, createGgomReviewWriteIntentProvider);
  }

  /**
   * Bare object with both fields unset.
   */
  public static ReviewWritePolicy newInstance() {
    return new ReviewWritePolicy();
  }
}
