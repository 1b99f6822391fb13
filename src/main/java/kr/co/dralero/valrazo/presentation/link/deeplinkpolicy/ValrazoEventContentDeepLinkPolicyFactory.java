/*
 * Supplies ValrazoEventContentDeepLinkPolicy objects wired with a SearchIntentFactory stored as
 * eventContentIntent and a GetEventDetailUseCase stored as logsUseCase. Both providers are kept
 * from construction and resolved only inside get(), once per call, after the policy itself exists.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.SearchIntentFactory;
import app.domain.event.GetEventDetailUseCase;

/**
 * Builds a new ValrazoEventContentDeepLinkPolicy on every get() and injects both fields through the
 * members injector's static setters.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValrazoEventContentDeepLinkPolicyFactory implements Factory<ValrazoEventContentDeepLinkPolicy> {
  public final Provider<SearchIntentFactory> eventContentIntentProvider;

  public final Provider<GetEventDetailUseCase> logsUseCaseProvider;

  public ValrazoEventContentDeepLinkPolicyFactory(
      Provider<SearchIntentFactory> eventContentIntentProvider,
      Provider<GetEventDetailUseCase> logsUseCaseProvider) {
    this.eventContentIntentProvider = eventContentIntentProvider;
    this.logsUseCaseProvider = logsUseCaseProvider;
  }

  @Override
  public ValrazoEventContentDeepLinkPolicy get() {
    ValrazoEventContentDeepLinkPolicy instance = newInstance();
    // eventContentIntent is filled before logsUseCase. If the second provider throws, the instance
    // already holding the first value is discarded and get() returns nothing.
    ValrazoEventContentDeepLinkPolicyMembersInjector.injectEventContentIntent(instance, eventContentIntentProvider.get());
    ValrazoEventContentDeepLinkPolicyMembersInjector.injectLogsUseCase(instance, logsUseCaseProvider.get());
    return instance;
  }

  /**
   * Argument order must match the constructor: event content provider first, use-case provider
   * second.
   */
  public static ValrazoEventContentDeepLinkPolicyFactory create(
      Provider<SearchIntentFactory> eventContentIntentProvider,
      Provider<GetEventDetailUseCase> logsUseCaseProvider) {
    return new ValrazoEventContentDeepLinkPolicyFactory(eventContentIntentProvider, logsUseCaseProvider);
  }

  /**
   * Returns the policy with both fields unset; only get() fills them.
   */
  public static ValrazoEventContentDeepLinkPolicy newInstance() {
    return new ValrazoEventContentDeepLinkPolicy();
  }
}
