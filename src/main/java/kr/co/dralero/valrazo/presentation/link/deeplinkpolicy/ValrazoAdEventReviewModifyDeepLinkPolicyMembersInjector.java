package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import kr.co.dralero.valrazo.presentation.link.DeepLinkProductIdConverter;
import app.navigation.SearchResultIntents;

/**
 * Injects two fields into ValrazoAdEventReviewModifyDeepLinkPolicy: the product id converter and
 * createGgomReviewWriteIntent.
 */
@QualifierMetadata
@DaggerGenerated
public final class ValrazoAdEventReviewModifyDeepLinkPolicyMembersInjector implements MembersInjector<ValrazoAdEventReviewModifyDeepLinkPolicy> {
  public final Provider<DeepLinkProductIdConverter> deepLinkProductIdConverterProvider;

  public final Provider<SearchResultIntents> createGgomReviewWriteIntentProvider;

  public ValrazoAdEventReviewModifyDeepLinkPolicyMembersInjector(
      Provider<DeepLinkProductIdConverter> deepLinkProductIdConverterProvider,
      Provider<SearchResultIntents> createGgomReviewWriteIntentProvider) {
    this.deepLinkProductIdConverterProvider = deepLinkProductIdConverterProvider;
    this.createGgomReviewWriteIntentProvider = createGgomReviewWriteIntentProvider;
  }

  public static MembersInjector<ValrazoAdEventReviewModifyDeepLinkPolicy> create(
      Provider<DeepLinkProductIdConverter> deepLinkProductIdConverterProvider,
      Provider<SearchResultIntents> createGgomReviewWriteIntentProvider) {
    return new ValrazoAdEventReviewModifyDeepLinkPolicyMembersInjector(deepLinkProductIdConverterProvider, createGgomReviewWriteIntentProvider);
  }

  @Override
  public void injectMembers(ValrazoAdEventReviewModifyDeepLinkPolicy instance) {
    // Fields are set in this order; if the second provider throws, the instance keeps the
    // converter but not createGgomReviewWriteIntent.
    injectDeepLinkProductIdConverter(instance, deepLinkProductIdConverterProvider.get());
    injectCreateGgomReviewWriteIntent(instance, createGgomReviewWriteIntentProvider.get());
  }

  /**
   * The signature string must name the exact field assigned below, so renaming the field means
   * updating it too.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ValrazoAdEventReviewModifyDeepLinkPolicy.deepLinkProductIdConverter")
  public static void injectDeepLinkProductIdConverter(ValrazoAdEventReviewModifyDeepLinkPolicy instance, DeepLinkProductIdConverter deepLinkProductIdConverter) {
    instance.deepLinkProductIdConverter = deepLinkProductIdConverter;
  }

  /**
   * Static, so code holding an instance can set this field without creating a MembersInjector.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ValrazoAdEventReviewModifyDeepLinkPolicy.createGgomReviewWriteIntent")
  public static void injectCreateGgomReviewWriteIntent(ValrazoAdEventReviewModifyDeepLinkPolicy instance, SearchResultIntents createGgomReviewWriteIntent) {
    instance.createGgomReviewWriteIntent = createGgomReviewWriteIntent;
  }
}
