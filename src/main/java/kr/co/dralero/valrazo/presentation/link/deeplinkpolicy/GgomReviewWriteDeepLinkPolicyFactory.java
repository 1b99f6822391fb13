/*
 * Supplies GgomReviewWriteDeepLinkPolicy objects whose two collaborators, a product id converter
 * and a SearchResultIntents value, come from providers held since construction. get builds the
 * policy with new, fills in the converter first and the intent source second, and returns it;
 * every call yields a separate object.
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
 * Builds GgomReviewWriteDeepLinkPolicy. It injects both a DeepLinkProductIdConverter and
 * createGgomReviewWriteIntent through ValrazoAdEventReviewModifyDeepLinkPolicyMembersInjector.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GgomReviewWriteDeepLinkPolicyFactory implements Factory<GgomReviewWriteDeepLinkPolicy> {
  public final Provider<DeepLinkProductIdConverter> deepLinkProductIdConverterProvider;

  public final Provider<SearchResultIntents> createGgomReviewWriteIntentProvider;

  public GgomReviewWriteDeepLinkPolicyFactory(
      Provider<DeepLinkProductIdConverter> deepLinkProductIdConverterProvider,
      Provider<SearchResultIntents> createGgomReviewWriteIntentProvider) {
    this.deepLinkProductIdConverterProvider = deepLinkProductIdConverterProvider;
    this.createGgomReviewWriteIntentProvider = createGgomReviewWriteIntentProvider;
  }

  @Override
  public GgomReviewWriteDeepLinkPolicy get() {
    GgomReviewWriteDeepLinkPolicy instance = newInstance();
    // The setters used here belong to ValrazoAdEventReviewModifyDeepLinkPolicyMembersInjector, so
    // they must accept a GgomReviewWriteDeepLinkPolicy; changing the field or parameter types in
    // either class affects this line.
    ValrazoAdEventReviewModifyDeepLinkPolicyMembersInjector.injectDeepLinkProductIdConverter(instance, deepLinkProductIdConverterProvider.get());
    ValrazoAdEventReviewModifyDeepLinkPolicyMembersInjector.injectCreateGgomReviewWriteIntent(instance, createGgomReviewWriteIntentProvider.get());
    return instance;
  }

  public static GgomReviewWriteDeepLinkPolicyFactory create(
      Provider<DeepLinkProductIdConverter> deepLinkProductIdConverterProvider,
      Provider<SearchResultIntents> createGgomReviewWriteIntentProvider) {
    return new GgomReviewWriteDeepLinkPolicyFactory(deepLinkProductIdConverterProvider, createGgomReviewWriteIntentProvider);
  }

  /**
   * The returned policy has neither the converter nor the intent source unless the caller assigns
   * them.
   */
  public static GgomReviewWriteDeepLinkPolicy newInstance() {
    return new GgomReviewWriteDeepLinkPolicy();
  }
}
