/*
 * Builds EventListPagingViewModel instances for Dagger from a single EventRepository provider:
 * create wraps the provider, and get takes a repository from it and passes it to newInstance,
 * which calls the constructor.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import app.event.repository.EventRepository;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class EventRepositoryViewModelFactory implements Factory<EventListPagingViewModel> {
  public final Provider<EventRepository> eventRepositoryProvider;

  public EventRepositoryViewModelFactory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public EventListPagingViewModel get() {
    // A new view model is made on every call, and the repository is whatever the provider yields
    // at that moment.
    return newInstance(eventRepositoryProvider.get());
  }

  public static EventRepositoryViewModelFactory create(
      Provider<EventRepository> eventRepositoryProvider) {
    return new EventRepositoryViewModelFactory(eventRepositoryProvider);
  }

  public static EventListPagingViewModel newInstance(EventRepository eventRepository) {
    return new EventListPagingViewModel(eventRepository);
  }
}
