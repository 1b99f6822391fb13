/*
 * Completes an already constructed ValrazoEventCommentDeepLinkPolicy by giving it a
 * SearchIntentFactory and a GetEventDetailUseCase. Each value comes from its own stored provider
 * when injectMembers runs and is passed to a static setter.
 * ValrazoEventCommentDeepLinkPolicyFactory uses the same setters, so both construction paths fill
 * the same two fields.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.SearchIntentFactory;
import app.domain.event.GetEventDetailUseCase;

/**
 * Injects eventContentIntent and logsUseCase into an existing ValrazoEventCommentDeepLinkPolicy by
 * direct field writes. Both fields must stay non-private and in this package.
 */
@QualifierMetadata
@DaggerGenerated
public final class ValrazoEventCommentDeepLinkPolicyMembersInjector implements MembersInjector<ValrazoEventCommentDeepLinkPolicy> {
  /**
   * Provider behind eventContentIntent, queried once per injectMembers call.
   */
  public final Provider<SearchIntentFactory> eventContentIntentProvider;

  /**
   * Provider behind logsUseCase, queried after the intent provider.
   */
  public final Provider<GetEventDetailUseCase> logsUseCaseProvider;

  public ValrazoEventCommentDeepLinkPolicyMembersInjector(
      Provider<SearchIntentFactory> eventContentIntentProvider,
      Provider<GetEventDetailUseCase> logsUseCaseProvider) {
    this.eventContentIntentProvider = eventContentIntentProvider;
    this.logsUseCaseProvider = logsUseCaseProvider;
  }

  /**
   * Only wraps the providers; no value is fetched here.
   */
  public static MembersInjector<ValrazoEventCommentDeepLinkPolicy> create(
      Provider<SearchIntentFactory> eventContentIntentProvider,
      Provider<GetEventDetailUseCase> logsUseCaseProvider) {
    return new ValrazoEventCommentDeepLinkPolicyMembersInjector(eventContentIntentProvider, logsUseCaseProvider);
  }

  @Override
  public void injectMembers(ValrazoEventCommentDeepLinkPolicy instance) {
    // eventContentIntent is set first, then logsUseCase.
    // ValrazoEventCommentDeepLinkPolicyFactory.get uses this same order.
    injectEventContentIntent(instance, eventContentIntentProvider.get());
    // If this provider throws, eventContentIntent has already been replaced while logsUseCase
    // keeps its earlier value.
    injectLogsUseCase(instance, logsUseCaseProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ValrazoEventCommentDeepLinkPolicy.eventContentIntent")
  public static void injectEventContentIntent(ValrazoEventCommentDeepLinkPolicy instance,
      SearchIntentFactory eventContentIntent) {
    instance.eventContentIntent = eventContentIntent;
  }

  /**
   * Stores whatever is passed, null included, and overwrites any previous use case.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ValrazoEventCommentDeepLinkPolicy.logsUseCase")
  public static void injectLogsUseCase(ValrazoEventCommentDeepLinkPolicy instance,
      GetEventDetailUseCase logsUseCase) {
    instance.logsUseCase = logsUseCase;
  }
}
