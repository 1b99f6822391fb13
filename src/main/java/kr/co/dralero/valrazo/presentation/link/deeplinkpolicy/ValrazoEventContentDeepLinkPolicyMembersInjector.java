/*
 * Writes a SearchIntentFactory and a GetEventDetailUseCase into the eventContentIntent and
 * logsUseCase fields of a ValrazoEventContentDeepLinkPolicy. injectMembers draws both values from
 * the stored providers at call time. The static setters do the writes and can also be called one
 * by one with values already in hand.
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
 * Sets eventContentIntent and logsUseCase on an existing ValrazoEventContentDeepLinkPolicy; the
 * factory for the same policy calls its static setters directly.
 */
@QualifierMetadata
@DaggerGenerated
public final class ValrazoEventContentDeepLinkPolicyMembersInjector implements MembersInjector<ValrazoEventContentDeepLinkPolicy> {
  public final Provider<SearchIntentFactory> eventContentIntentProvider;

  public final Provider<GetEventDetailUseCase> logsUseCaseProvider;

  public ValrazoEventContentDeepLinkPolicyMembersInjector(
      Provider<SearchIntentFactory> eventContentIntentProvider,
      Provider<GetEventDetailUseCase> logsUseCaseProvider) {
    this.eventContentIntentProvider = eventContentIntentProvider;
    this.logsUseCaseProvider = logsUseCaseProvider;
  }

  /**
   * Each call wraps the given providers in a new injector without resolving them.
   */
  public static MembersInjector<ValrazoEventContentDeepLinkPolicy> create(
      Provider<SearchIntentFactory> eventContentIntentProvider,
      Provider<GetEventDetailUseCase> logsUseCaseProvider) {
    return new ValrazoEventContentDeepLinkPolicyMembersInjector(eventContentIntentProvider, logsUseCaseProvider);
  }

  @Override
  public void injectMembers(ValrazoEventContentDeepLinkPolicy instance) {
    // Fixed order: event content first, use case second. A throw from either provider stops
    // injection, and a throw from the second leaves only eventContentIntent replaced.
    injectEventContentIntent(instance, eventContentIntentProvider.get());
    injectLogsUseCase(instance, logsUseCaseProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ValrazoEventContentDeepLinkPolicy.eventContentIntent")
  public static void injectEventContentIntent(ValrazoEventContentDeepLinkPolicy instance,
      SearchIntentFactory eventContentIntent) {
    instance.eventContentIntent = eventContentIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ValrazoEventContentDeepLinkPolicy.logsUseCase")
  public static void injectLogsUseCase(ValrazoEventContentDeepLinkPolicy instance,
      GetEventDetailUseCase logsUseCase) {
    // Unchecked overwrite: null is stored as given, and the field must not be private for this to
    // compile.
    instance.logsUseCase = logsUseCase;
  }
}
