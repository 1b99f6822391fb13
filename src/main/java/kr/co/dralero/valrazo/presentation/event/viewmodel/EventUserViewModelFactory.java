/*
 * Builds AdEventWinnerViewModel instances for Dagger from three providers: an EventRepository, a
 * StringProvider and a GetUserSessionUseCase. get draws one value from each in that order and
 * hands them to newInstance, which calls the constructor. create is a static way to build the
 * factory from the providers.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import kr.co.dralero.valrazo.domain.user.usecase.GetUserSessionUseCase;
import kr.co.dralero.valrazo.presentation.util.StringProvider;

import javax.inject.Provider;

import app.event.repository.EventRepository;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class EventUserViewModelFactory implements Factory<AdEventWinnerViewModel> {
  public final Provider<EventRepository> eventRepositoryProvider;

  public final Provider<StringProvider> resourceProvider;

  /**
   * Yields the GetUserSessionUseCase passed last to the view model.
   */
  public final Provider<GetUserSessionUseCase> getUserUseCaseProvider;

  public EventUserViewModelFactory(Provider<EventRepository> eventRepositoryProvider,
      Provider<StringProvider> resourceProvider,
      Provider<GetUserSessionUseCase> getUserUseCaseProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public AdEventWinnerViewModel get() {
    // Nothing is cached: every get call reads all three providers and returns a new view model.
    return newInstance(eventRepositoryProvider.get(), resourceProvider.get(), getUserUseCaseProvider.get());
  }

  public static EventUserViewModelFactory create(Provider<EventRepository> eventRepositoryProvider,
      Provider<StringProvider> resourceProvider,
      Provider<GetUserSessionUseCase> getUserUseCaseProvider) {
    return new EventUserViewModelFactory(eventRepositoryProvider, resourceProvider, getUserUseCaseProvider);
  }

  /**
   * Usable without providers, for example to build the view model from instances already in hand.
   */
  public static AdEventWinnerViewModel newInstance(EventRepository eventRepository,
      StringProvider resourceProvider, GetUserSessionUseCase getUserUseCase) {
    return new AdEventWinnerViewModel(eventRepository, resourceProvider, getUserUseCase);
  }
}
