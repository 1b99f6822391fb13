/*
 * Builds EventWebViewModel instances for Dagger from three providers: a String, an EventRepository
 * and a GetUserNameUseCase. get reads them in that order and passes them to newInstance, which
 * calls the constructor with the string first.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase;

import javax.inject.Provider;

import app.event.repository.EventRepository;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("kr.co.dralero.valrazo.domain.di.EventUrl")
public final class EventUrlViewModelFactory implements Factory<EventWebViewModel> {
  /**
   * Its value becomes the eventUrl argument, and it is read again on each get call.
   */
  public final Provider<String> eventUrlProvider;

  public final Provider<EventRepository> eventRepositoryProvider;

  public final Provider<GetUserNameUseCase> getUserIdUseCaseProvider;

  public EventUrlViewModelFactory(Provider<String> eventUrlProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<GetUserNameUseCase> getUserIdUseCaseProvider) {
    this.eventUrlProvider = eventUrlProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
  }

  @Override
  public EventWebViewModel get() {
    return newInstance(eventUrlProvider.get(), eventRepositoryProvider.get(), getUserIdUseCaseProvider.get());
  }

  public static EventUrlViewModelFactory create(Provider<String> eventUrlProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<GetUserNameUseCase> getUserIdUseCaseProvider) {
    return new EventUrlViewModelFactory(eventUrlProvider, eventRepositoryProvider, getUserIdUseCaseProvider);
  }

  public static EventWebViewModel newInstance(String eventUrl, EventRepository eventRepository,
      GetUserNameUseCase getUserIdUseCase) {
    return new EventWebViewModel(eventUrl, eventRepository, getUserIdUseCase);
  }
}
