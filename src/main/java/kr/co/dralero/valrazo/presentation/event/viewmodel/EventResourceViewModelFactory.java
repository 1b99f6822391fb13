/*
 * Builds AdSurveyViewModel instances for Dagger from an EventRepository provider and a
 * StringProvider provider. get pulls one value from each, repository first, and passes them to
 * newInstance, which can also be used on its own with existing instances.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import kr.co.dralero.valrazo.presentation.util.StringProvider;

import javax.inject.Provider;

import app.event.repository.EventRepository;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class EventResourceViewModelFactory implements Factory<AdSurveyViewModel> {
  public final Provider<EventRepository> eventRepositoryProvider;

  /**
   * Yields the StringProvider handed to AdSurveyViewModel as its second constructor argument.
   */
  public final Provider<StringProvider> resourceProvider;

  public EventResourceViewModelFactory(Provider<EventRepository> eventRepositoryProvider,
      Provider<StringProvider> resourceProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AdSurveyViewModel get() {
    // Both providers are read on each call, so every get builds a new AdSurveyViewModel.
    return newInstance(eventRepositoryProvider.get(), resourceProvider.get());
  }

  public static EventResourceViewModelFactory create(
      Provider<EventRepository> eventRepositoryProvider,
      Provider<StringProvider> resourceProvider) {
    return new EventResourceViewModelFactory(eventRepositoryProvider, resourceProvider);
  }

  public static AdSurveyViewModel newInstance(EventRepository eventRepository,
      StringProvider resourceProvider) {
    return new AdSurveyViewModel(eventRepository, resourceProvider);
  }
}
