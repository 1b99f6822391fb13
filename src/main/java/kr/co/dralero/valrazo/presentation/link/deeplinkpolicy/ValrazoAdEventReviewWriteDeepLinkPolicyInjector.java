/*
 * Injects two dependencies into a ReviewWritePolicy that already exists: a
 * DeepLinkProductIdConverter, and a SearchResultIntents stored in createGgomReviewWriteIntent.
 * Each field has its own static setter, and injectMembers calls both with values read from the two
 * stored providers. The class creates no policy itself, so whoever builds one must pass it here,
 * or call the setters, before use.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import app.navigation.SearchResultIntents;
import javax.inject.Provider;
import kr.co.dralero.valrazo.presentation.link.DeepLinkProductIdConverter;

@DaggerGenerated
@QualifierMetadata
public final class ValrazoAdEventReviewWriteDeepLinkPolicyInjector implements MembersInjector<ReviewWritePolicy> {
  /**
   * Both providers are read only inside injectMembers; constructing the injector fetches nothing.
   */
  public final Provider<DeepLinkProductIdConverter> deepLinkProductIdConverterProvider;

  public final Provider<SearchResultIntents> createGgomReviewWriteIntentProvider;

  public ValrazoAdEventReviewWriteDeepLinkPolicyInjector(
      Provider<DeepLinkProductIdConverter> deepLinkProductIdConverterProvider,
      Provider<SearchResultIntents> createGgomReviewWriteIntentProvider) {
    this.deepLinkProductIdConverterProvider = deepLinkProductIdConverterProvider;
    this.createGgomReviewWriteIntentProvider = createGgomReviewWriteIntentProvider;
  }

  public static MembersInjector<ReviewWritePolicy> create(
      Provider<DeepLinkProductIdConverter> deepLinkProductIdConverterProvider,
      Provider<SearchResultIntents> createGgomReviewWriteIntentProvider) {
    return new ValrazoAdEventReviewWriteDeepLinkPolicyInjector(deepLinkProductIdConverterProvider, createGgomReviewWriteIntentProvider);
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ValrazoAdEventReviewWriteDeepLinkPolicy.createGgomReviewWriteIntent")
  public static void injectCreateGgomReviewWriteIntent(ReviewWritePolicy instance,
      SearchResultIntents createGgomReviewWriteIntent) {
    // Direct assignment with no null check; a repeat call replaces the earlier value.
    instance.createGgomReviewWriteIntent = createGgomReviewWriteIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ValrazoAdEventReviewWriteDeepLinkPolicy.deepLinkProductIdConverter")
  public static void injectDeepLinkProductIdConverter(ReviewWritePolicy instance,
      DeepLinkProductIdConverter deepLinkProductIdConverter) {
    // Plain assignment with no null check, so the field must stay visible within the package.
    instance.deepLinkProductIdConverter = deepLinkProductIdConverter;
  }

  @Override
  public void injectMembers(ReviewWritePolicy instance) {
    // The converter is fetched and set before the intent source. If the converter's provider
    // throws, the second field stays as it was and the policy is left half-injected.
    injectDeepLinkProductIdConverter(instance, deepLinkProductIdConverterProvider.get());
    injectCreateGgomReviewWriteIntent(instance, createGgomReviewWriteIntentProvider.get());
  }
}
