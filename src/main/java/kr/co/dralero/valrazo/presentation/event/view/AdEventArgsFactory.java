/*
 * Supplies EventIntents.EventApplyCompleteIntentFactory objects: get() reads one String and one
 * PageIntentFactory from the two stored providers and hands them to newInstance, which always
 * calls the constructor, so each get() yields a new object. The constructor and create only keep
 * the providers, and nothing is resolved until get() runs.
 */
package kr.co.dralero.valrazo.presentation.event.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.navigation.PageIntentFactory;

@ScopeMetadata
@QualifierMetadata("kr.co.dralero.valrazo.domain.di.AdEventDomain")
@DaggerGenerated
public final class AdEventArgsFactory implements Factory<EventIntents.EventApplyCompleteIntentFactory> {
  public final Provider<String> domainProvider;

  public final Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider;

  public AdEventArgsFactory(Provider<String> domainProvider,
      Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider) {
    this.domainProvider = domainProvider;
    this.createValraZoSimpleWebActivityIntentProvider = createValraZoSimpleWebActivityIntentProvider;
  }

  @Override
  public EventIntents.EventApplyCompleteIntentFactory get() {
    // Providers are read in argument order, domain first; if either get() throws, no factory is
    // built.
    return newInstance(domainProvider.get(), createValraZoSimpleWebActivityIntentProvider.get());
  }

  public static AdEventArgsFactory create(Provider<String> domainProvider,
      Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider) {
    return new AdEventArgsFactory(domainProvider, createValraZoSimpleWebActivityIntentProvider);
  }

  /**
   * Proxies {@link EventIntents.EventApplyCompleteIntentFactory#EventApplyCompleteIntentFactory(String, PageIntentFactory)}.
   */
  public static EventIntents.EventApplyCompleteIntentFactory newInstance(String domain,
      PageIntentFactory createValraZoSimpleWebActivityIntent) {
    // newInstance can also be called directly with ready values, skipping both providers.
    return new EventIntents.EventApplyCompleteIntentFactory(domain, createValraZoSimpleWebActivityIntent);
  }
}
