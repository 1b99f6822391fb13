/*
 * Holds providers for a DeepLinkProductIdConverter and a SearchResultIntents. When injectMembers
 * runs, it resolves them and writes the results into a GgomReviewWriteDeepLinkPolicy that already
 * exists. The accepted instance type is fixed by the MembersInjector type parameter. Both writes
 * go through public static setters that other code may call with ready values.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import kr.co.dralero.valrazo.presentation.link.DeepLinkProductIdConverter;
import app.navigation.SearchResultIntents;

/**
 * Injects two fields into GgomReviewWriteDeepLinkPolicy: the product id converter and
 * createGgomReviewWriteIntent.
 */
@QualifierMetadata
@DaggerGenerated
public final class ValrazoAdEventReviewModifyDeepLinkPolicyMembersInjector implements MembersInjector<GgomReviewWriteDeepLinkPolicy> {
  public final Provider<DeepLinkProductIdConverter> deepLinkProductIdConverterProvider;

  public final Provider<SearchResultIntents> createGgomReviewWriteIntentProvider;

  public ValrazoAdEventReviewModifyDeepLinkPolicyMembersInjector(
      Provider<DeepLinkProductIdConverter> deepLinkProductIdConverterProvider,
      Provider<SearchResultIntents> createGgomReviewWriteIntentProvider) {
    this.deepLinkProductIdConverterProvider = deepLinkProductIdConverterProvider;
    this.createGgomReviewWriteIntentProvider = createGgomReviewWriteIntentProvider;
  }

  /**
   * Returns a new injector on each call. The providers are stored, not resolved, so no converter
   * or intent object exists until injectMembers runs.
   */
  public static MembersInjector<GgomReviewWriteDeepLinkPolicy> create(
      Provider<DeepLinkProductIdConverter> deepLinkProductIdConverterProvider,
      Provider<SearchResultIntents> createGgomReviewWriteIntentProvider) {
    return new ValrazoAdEventReviewModifyDeepLinkPolicyMembersInjector(deepLinkProductIdConverterProvider, createGgomReviewWriteIntentProvider);
  }

  @Override
  public void injectMembers(GgomReviewWriteDeepLinkPolicy instance) {
    // Converter first, then intent. A failure in the converter provider leaves both fields
    // untouched, while a failure in the second provider leaves only the converter replaced.
    injectDeepLinkProductIdConverter(instance, deepLinkProductIdConverterProvider.get());
    injectCreateGgomReviewWriteIntent(instance, createGgomReviewWriteIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.GgomReviewWriteDeepLinkPolicy.deepLinkProductIdConverter")
  public static void injectDeepLinkProductIdConverter(GgomReviewWriteDeepLinkPolicy instance, DeepLinkProductIdConverter deepLinkProductIdConverter) {
    // Plain overwrite with no null check. The target field must be non-private for this to
    // compile.
    instance.deepLinkProductIdConverter = deepLinkProductIdConverter;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.GgomReviewWriteDeepLinkPolicy.createGgomReviewWriteIntent")
  public static void injectCreateGgomReviewWriteIntent(GgomReviewWriteDeepLinkPolicy instance, SearchResultIntents createGgomReviewWriteIntent) {
    // Independent of the converter setter, so calling only this one leaves
    // deepLinkProductIdConverter at its prior value.
    instance.createGgomReviewWriteIntent = createGgomReviewWriteIntent;
  }
}
