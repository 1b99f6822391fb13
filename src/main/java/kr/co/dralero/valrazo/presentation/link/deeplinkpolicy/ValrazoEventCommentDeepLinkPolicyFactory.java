/*
 * Assembles ValrazoEventCommentDeepLinkPolicy objects from a SearchIntentFactory and a
 * GetEventDetailUseCase, each held in its own provider. The constructor and create only keep the
 * providers. Every get call builds a new policy, requests one value from each provider, stores
 * both values in the policy and returns it.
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
 * Creates ValrazoEventCommentDeepLinkPolicy with its no-arg constructor. It then sets
 * eventContentIntent and logsUseCase through ValrazoEventCommentDeepLinkPolicyMembersInjector.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValrazoEventCommentDeepLinkPolicyFactory implements Factory<ValrazoEventCommentDeepLinkPolicy> {
  public final Provider<SearchIntentFactory> eventContentIntentProvider;

  /**
   * Source for the logsUseCase field, read after the intent source on each get call.
   */
  public final Provider<GetEventDetailUseCase> logsUseCaseProvider;

  public ValrazoEventCommentDeepLinkPolicyFactory(
      Provider<SearchIntentFactory> eventContentIntentProvider,
      Provider<GetEventDetailUseCase> logsUseCaseProvider) {
    this.eventContentIntentProvider = eventContentIntentProvider;
    this.logsUseCaseProvider = logsUseCaseProvider;
  }

  @Override
  public ValrazoEventCommentDeepLinkPolicy get() {
    ValrazoEventCommentDeepLinkPolicy instance = newInstance();
    // Because eventContentIntent is set first, a failing intent provider prevents the use case
    // lookup entirely, and no partly filled policy leaves this method.
    ValrazoEventCommentDeepLinkPolicyMembersInjector.injectEventContentIntent(instance, eventContentIntentProvider.get());
    ValrazoEventCommentDeepLinkPolicyMembersInjector.injectLogsUseCase(instance, logsUseCaseProvider.get());
    return instance;
  }

  public static ValrazoEventCommentDeepLinkPolicyFactory create(
      Provider<SearchIntentFactory> eventContentIntentProvider,
      Provider<GetEventDetailUseCase> logsUseCaseProvider) {
    return new ValrazoEventCommentDeepLinkPolicyFactory(eventContentIntentProvider, logsUseCaseProvider);
  }

  /**
   * The policy returned here has neither field assigned.
   */
  public static ValrazoEventCommentDeepLinkPolicy newInstance() {
    return new ValrazoEventCommentDeepLinkPolicy();
  }
}
